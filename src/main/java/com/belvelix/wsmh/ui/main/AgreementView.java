/*
 * Shows a centered popup with the terms text and lets the user accept or decline before going on.
 * Each HTML link in the text is made to open in WebActivity inside the app. Accepting saves a
 * "privacy" preference, calls the optional listener and then closes the popup. Declining exits the
 * app. The listener is read only when the accept button is tapped, so it can be set after the
 * popup is shown.
 */
package com.belvelix.wsmh.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.web.WebActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

public class AgreementView extends CenterPopupView {

    private TextView contentView;
    private TextView okBtn;
    private TextView cancelBtn;

    /**
     * Called after acceptance has been saved and before the popup closes.
     */
    interface AgreementOkListener {
        void okListener();
    }

    private AgreementOkListener okListener;

    public void setOkListener(AgreementOkListener listener) {
        this.okListener = listener;
    }

    public AgreementView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.content);
        okBtn = findViewById(R.id.ok_btn);
        cancelBtn = findViewById(R.id.cancel_btn);

        String content = "欢迎使用“猴默克”!我们非常重视您的个人信息和隐私保护。在您使用“猴默克”服务之前，请仔细阅读<a href=\"https://www.docs-portal.example/downloadApp/us.html\" style=\"color:#337FE5;\">《用户协议》</a>和<a href=\"https://www.docs-portal.example/downloadApp/privacy.html\" style=\"color:#337FE5;\">《隐私政策》</a>，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。";

        Spanned spanned = Html.fromHtml(content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        // Every URLSpan that fromHtml made from the anchors is found across the whole text, and
        // each one is swapped for an in-app link.
        URLSpan[] urlSpans = ssb.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan url : urlSpans) {
            setLinkClickable(ssb, url);
        }
        contentView.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        okBtn.setOnClickListener(v -> {
            // AuthActivity checks only whether the "privacy" key exists, so any stored value stops
            // the popup from showing on later launches.
            SPUtils.getInstance().put("privacy", "OK");
            if (okListener != null) {
                okListener.okListener();
            }
            dismiss();
        });

        cancelBtn.setOnClickListener(view -> {
            // Declining exits the whole app; it does not just close the popup.
            AppUtils.exitApp();
        });
    }

    /**
     * Adds a ClickableSpan over the same range, and with the same flags, as urlSpan. Clicking it
     * starts WebActivity with the link's URL under the "url" extra. The original URLSpan is removed,
     * so that a tap reaches this span and not the browser.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", urlSpan.getURL());
                getContext().startActivity(intent);
            }
        };
        // The range and flags were read before the URLSpan is removed, because they can't be
        // looked up afterwards.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain the content, ok_btn and cancel_btn ids, or onCreate gets null
        // views and fails.
        return R.layout.layout_agreement;
    }
}
