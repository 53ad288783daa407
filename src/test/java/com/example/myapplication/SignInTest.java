/*
 * Tests the login screen's session check, the sign-in web dialog, logout from a profile dialog,
 * the cookie bridge between WebView and OkHttp, and the delete-account dialog. Every test starts
 * SocialServer and clears all WebView cookies first, so a session exists only when a test signs
 * one in. The account id chooses the outcome in these tests: 100001 behaves as a working session
 * and 100002 as a locked one.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.myapplication.adapter.WebviewDialog;
import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.Friend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.SocialServer;

/** The session check, signing in, signing out from a profile dialog, the cookie hand-over, delete account. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() throws Exception {
        SocialServer.start();
        CookieManager.getInstance().removeAllCookies(null);
    }

    private static LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static WebView webView(Dialog dialog) {
        return dialog.findViewById(R.id.webview);
    }

    @Test
    public void sessionCheckGivesToastLoginButtonLockedDialogOrMainScreen() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network the check stops at once with a toast and shows the login button;
        // the earlier network info is restored afterwards so the later launches can reach the
        // server.
        shadowOf(network).setActiveNetworkInfo(null);
        LoginActivity offline = launch();
        MainScreenTest.await(() -> offline.loginBtn.getVisibility() == View.VISIBLE);
        assertEquals("No network access", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(connected);

        SocialServer.signIn("100002");
        LoginActivity locked = launch();
        // A locked account gets a dialog with a visible logout button while the login button stays
        // visible behind it; logging out there clears the current user.
        MainScreenTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.logout_btn).getVisibility());
        assertEquals(View.VISIBLE, locked.loginBtn.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_btn).performClick();
        assertEquals(null, new Functions(locked).getCurrentUser());

        SocialServer.signIn("100001");
        LoginActivity live = launch();
        // A working session finishes the login screen and opens MainActivity.
        MainScreenTest.await(live::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInAfterAnExpiredSessionOpensTheMainScreen() throws Exception {
        CookieManager.getInstance().setCookie("https://www.facebook.com", "c_user=100001");
        // Both cookies are present, but an xs value the server does not accept makes the check
        // fail, so the login button appears.
        CookieManager.getInstance().setCookie("https://www.facebook.com", "xs=expired");
        LoginActivity activity = launch();
        MainScreenTest.await(() -> activity.loginBtn.getVisibility() == View.VISIBLE);
        // The login button opens a web dialog on the mobile site root.
        activity.loginBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("https://m.facebook.com", shadowOf(webView(dialog)).getLastLoadedUrl());
        // Once the account is signed in while that dialog is open, the screen closes the dialog,
        // finishes and opens MainActivity.
        SocialServer.signIn("100001");
        MainScreenTest.await(activity::isFinishing);
        assertTrue(!dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileDialogLogoutWipesTablesClearsSessionAndReturnsToLogin() throws Exception {
        SocialServer.signIn("100001");
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.friendDAO().insert(new Friend("200001", "Bea Chen", ""));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String profile = "https://m.facebook.com/profile.php?id=100001";
        new WebviewDialog(host).showProfileDialog(profile, "100001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView view = webView(dialog);
        WebViewClient client = shadowOf(view).getWebViewClient();
        View logout = dialog.findViewById(R.id.logout_btn);
        // The logout button shows only while the page being started is the profile URL the dialog
        // was given; any other page hides it.
        client.onPageStarted(view, "https://m.facebook.com/home.php", null);
        assertEquals(View.GONE, logout.getVisibility());
        client.onPageStarted(view, profile, null);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        String savePassword = shadowOf(view).getLastLoadedUrl();
        // Logout first loads an intermediate page, and finishing that page does not end the
        // session yet: c_user is still set.
        client.onPageFinished(view, savePassword);
        assertEquals("100001", new Functions(host).getCurrentUser().c_user);
        // Logout completes only when the basic home page finishes: the friend table is cleared
        // asynchronously, the user becomes null, login opens and the host finishes.
        client.onPageFinished(view, "https://mbasic.facebook.com/home.php");
        MainScreenTest.await(() -> db.friendDAO().getAllIds().isEmpty());
        assertEquals(null, new Functions(host).getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void cookieHandlerHandsWebViewCookiesToTheClientAndBack() throws Exception {
        SocialServer.signIn("100001");
        HttpUrl url = HttpUrl.get("https://www.facebook.com/");
        WebviewCookieHandler handler = new WebviewCookieHandler();
        // loadForRequest turns the WebView cookies for the URL into OkHttp cookies, c_user
        // included; saveFromResponse writes a response cookie back into the WebView store.
        assertTrue(handler.loadForRequest(url).stream().anyMatch(c -> c.name().equals("c_user") && c.value().equals("100001")));
        handler.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "locale=en_GB")));
        assertTrue(CookieManager.getInstance().getCookie("https://www.facebook.com/").contains("locale=en_GB"));
    }

    @Test
    public void deleteAccountOpensTheHelpPageFullScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DeleteAccWebviewDialog(host).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("https://m.facebook.com/help/delete_account?rdrhc", shadowOf(webView(dialog)).getLastLoadedUrl());
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the full width.
        assertEquals(-1, dialog.getWindow().getAttributes().width);
    }
}
