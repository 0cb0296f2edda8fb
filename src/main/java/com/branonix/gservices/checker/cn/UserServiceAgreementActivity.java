/*
 * Loads the bundled userserviceAgreement.html asset into the layout's WebView when the screen is
 * created, the same way as the user agreement screen.
 */
package com.branonix.gservices.checker.cn;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class UserServiceAgreementActivity extends AppCompatActivity {

    WebView myWebView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userserviceagreement);
        myWebView = findViewById(R.id.myWebView);
        myWebView.loadUrl("file:android_asset/userserviceAgreement.html");
    }

}
