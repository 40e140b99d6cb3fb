// Stand-in for the forms toolkit's base label renderer: a plain view group.
package crc643f46942d9dd1fff9;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LabelRenderer extends FrameLayout {
	public LabelRenderer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LabelRenderer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LabelRenderer(Context context) {
		super(context);
	}
}
