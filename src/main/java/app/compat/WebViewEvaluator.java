package app.compat;

import android.webkit.WebView;

public final class WebViewEvaluator {
    public final WebView webView;

    public WebViewEvaluator(WebView webView) {
        this.webView = webView;
    }

    /**
     * Runs HaConnectionHelper mode 1 and delivers its result through completion.
     */
    public final Object readPageText(B5.f_2 completion) {
        e6.e_2 scheduler = X5.M_2.a;
        return X5.C_2.F(
                c6.n_2.a,
                new HaConnectionHelper(this, null, 1),
                completion);
    }
}
