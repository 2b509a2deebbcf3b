package base.formax.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAlignTextViewTest {

    @Test
    public void textGivenInTheLayoutIsKeptAndSplitIntoItsLines() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "验证码已发送\n请输入验证码").build();
        BaseAlignTextView view = new BaseAlignTextView(RuntimeEnvironment.getApplication(), attrs);

        view.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        assertEquals(2, view.getLineCount());
    }
}
