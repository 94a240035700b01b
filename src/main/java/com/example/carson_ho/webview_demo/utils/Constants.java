package com.example.carson_ho.webview_demo.utils;

/**
 * The company name, contact email and update date that Yssm's privacy policy text shows.
 */
public class Constants {
    public static String Company = "示例游戏公司";
    public static String Email = "privacy@example.com";
    public static String Date = "2026年12月16日";
}
