package com.melrilio.ecertification;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsTheWebApp() {
        PackageInfo webView = new PackageInfo(); // the device's part
        webView.packageName = "webview";
        webView.versionName = "120";
        // Registers the fake package with Robolectric's WebView shadow, so startup code querying
        // the current WebView package receives it.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setupActivity runs create, start and resume before the URL is read.
        assertEquals("https://localhost", Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
    }
}
