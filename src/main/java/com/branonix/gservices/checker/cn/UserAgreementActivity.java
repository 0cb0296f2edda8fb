/*
 * Loads the bundled userAgreement.html asset into the layout's WebView when the screen is created.
 */
package com.branonix.gservices.checker.cn;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class UserAgreementActivity extends AppCompatActivity {

    WebView myWebView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useragreement);
        myWebView = findViewById(R.id.myWebView);
        myWebView.loadUrl("file:android_asset/userAgreement.html");
    }

}
