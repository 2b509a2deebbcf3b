/*
 * Media controller whose setAnchorView is overridden to do nothing, so calls to it never attach
 * the controller to an anchor view.
 */
package base.formax.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

public class CustomController extends MediaController {

    public CustomController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomController(Context context) {
        super(context);
    }

	@Override
	public void setAnchorView(View view) {
		// 这里什么都不用做
	}
}
