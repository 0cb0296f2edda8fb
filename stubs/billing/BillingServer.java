/*
 * Stand-in for the order and VIP-status server of VipAssistant, which can't be had here; billing
 * is not rebuilt. POST / takes a PayCreateReq and answers an order (PayCreateResp, code 0, with a
 * new prepay id), or code 1 when the request lacks a trade number or a positive total. GET
 * /api/checkVip answers {"isVip":false} for every user: nobody is paid here.
 * Start: mvn -q compile exec:java -Dexec.mainClass=billing.BillingServer -Dexec.args=8099
 * then run the app with -Dvip.cloud_func_url=http://127.0.0.1:PORT/ and
 * -Dvip.check_vip_url=http://127.0.0.1:PORT/api/checkVip.
 */
package billing;

import com.branonix.gservices.checker.cn.PayCreateReq;
import com.branonix.gservices.checker.cn.PayCreateResp;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class BillingServer {
    private final HttpServer server;
    private final Gson gson = new Gson();

    public BillingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/checkVip", this::checkVip);
        server.createContext("/", this::createOrder);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void createOrder(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{}");
            return;
        }
        PayCreateReq req = gson.fromJson(new InputStreamReader(exchange.getRequestBody(),
                StandardCharsets.UTF_8), PayCreateReq.class);
        PayCreateResp resp = new PayCreateResp();
        if (req == null || req.outTradeNo == null || req.total <= 0) {
            resp.code = 1;
            resp.msg = "bad order";
        } else {
            resp.msg = "ok";
            resp.data = new PayCreateResp.PayData();
            resp.data.prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            resp.data.nonceStr = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            resp.data.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            resp.data.packageName = "Sign=WXPay";
            resp.data.signType = "RSA";
        }
        send(exchange, 200, gson.toJson(resp));
    }

    private void checkVip(HttpExchange exchange) throws IOException {
        send(exchange, 200, "{\"isVip\":false}");
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BillingServer server = new BillingServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("billing stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
