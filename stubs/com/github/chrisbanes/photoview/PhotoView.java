// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): the image view dialog_image inflates
// and Glide loads into. It does not zoom; the app calls nothing of it beyond ImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
