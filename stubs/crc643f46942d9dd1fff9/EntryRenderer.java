// Stand-in for the forms toolkit's base entry renderer: a plain view group.
package crc643f46942d9dd1fff9;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EntryRenderer extends FrameLayout {
	public EntryRenderer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EntryRenderer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EntryRenderer(Context context) {
		super(context);
	}
}
