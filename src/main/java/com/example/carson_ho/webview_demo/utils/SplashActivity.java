package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;

/**
 * The launcher.
 */
public class SplashActivity extends Activity {
}
