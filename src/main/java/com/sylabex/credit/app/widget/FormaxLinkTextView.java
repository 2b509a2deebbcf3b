/*
 * setLinkText is the entry point: it sets the text, turns on link movement, then rebuilds the
 * spans so each former URL range carries a LinkSpan. LinkSpan holds only the URL string and
 * forwards it when tapped.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import base.formax.widget.TextView;

import com.sylabex.credit.app.utils.scheme.SchemeRouter;

import formax.utils.AppContext;

/**
 * Text view whose URL spans are opened through the app's scheme handler.
 */

public class FormaxLinkTextView extends TextView {

    public FormaxLinkTextView(Context context) {
        this(context, null);
    }

    public FormaxLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormaxLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Text that comes back from getText as non-spannable is left as set, with only the movement
     * method applied.
     */
    public void setLinkText(CharSequence source) {
        setText(source);
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans removes every span from the copy, including styling such as bold or
            // colour, so only the rebuilt LinkSpans remain. Their ranges are read from sp, the
            // untouched original.
            style.clearSpans();

            for (URLSpan url : urls) {
                LinkSpan linkSpan = new LinkSpan(url.getURL());
                style.setSpan(linkSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            setText(style);
        }
    }

    private static class LinkSpan extends ClickableSpan {

        private String url;

        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // Opens through the app-wide context from AppContext, not the widget's own context.
            SchemeRouter.open(AppContext.getContext(), url);
        }
    }
}
