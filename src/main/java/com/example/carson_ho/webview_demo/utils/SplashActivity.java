package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.carson_ho.webview_demo.Yssm;

/**
 * The launcher. Until the privacy policy is accepted (the "yssm" flag in the "person"
 * preferences, as Yssm writes it) it opens Yssm above itself; once accepted it is the screen that
 * follows consent.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("person", MODE_PRIVATE).getBoolean("yssm", false)) {
            return;
        }
        Yssm.authCallback = new Yssm.authCallback() {
            @Override
            public void callback(boolean result) {
                // Yssm opens a new SplashActivity next; Back must not return to this one.
                finish();
            }
        };
        Intent it=new Intent();
        it.setClass(SplashActivity.this, Yssm.class);
        startActivity(it);
    }
}
