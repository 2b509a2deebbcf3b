/*
 * Shows a TipDialog on a bare activity and clicks its buttons, once with two actions and once with
 * a single action. Each listener appends a tag to a list, so comparing the whole list checks both
 * which callback ran and in what order. Each test initialises AppContext before building the
 * dialog.
 */
package com.sylabex.credit.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.sylabex.credit.R;

import formax.utils.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipDialogTest {

    @Test
    public void eachButtonCallsItsAction() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();

        TipDialog dialog = new TipDialog(activity, "该手机号已注册");
        // The labels after the listener are given in negative, then positive order, and the
        // assertion below checks that the second one lands on btn_positive.
        dialog.setActions(new TipDialog.DialogDualButtonListener() {
            @Override
            public void onNegativeClick(View view) {
                calls.add("negative");
            }

            @Override
            public void onPositiveClick(View view) {
                calls.add("positive");
            }
        }, "取消", "登录");
        dialog.show();

        Button positive = dialog.findViewById(R.id.btn_positive);
        Button negative = dialog.findViewById(R.id.btn_negative);
        assertEquals("登录", positive.getText().toString());
        // Clicking in negative, then positive order means the expected list shows each button
        // reaching its own callback exactly once.
        negative.performClick();
        positive.performClick();

        assertEquals(Arrays.asList("negative", "positive"), calls);
    }

    @Test
    public void singleActionHidesTheNegativeButtonAndCallsItsAction() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();

        TipDialog dialog = new TipDialog(activity, "请稍后再试");
        // Here the label is given as a string resource id rather than as text. The assertion ties
        // common_know to its text under the default locale.
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                calls.add("positive");
            }
        }, R.string.common_know);
        dialog.show();

        Button positive = dialog.findViewById(R.id.btn_positive);
        // Single-action mode hides the negative button with GONE, so it takes up no space.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_negative).getVisibility());
        assertEquals("知道了", positive.getText().toString());
        positive.performClick();

        assertEquals(Arrays.asList("positive"), calls);
    }
}
