/*
 * Stand-in for the ElasticDownload library (not served by any registry here): a plain bar filled to
 * its progress, in place of the elastic download animation.
 */
package is.arontibo.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ElasticDownloadView extends ProgressBar {
    private static final int PROGRESS_COLOR = 0xff30d1d5;
    private static final int FAILED_COLOR = 0xffe53935;

    public ElasticDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setProgressTintList(ColorStateList.valueOf(PROGRESS_COLOR));
        setVisibility(INVISIBLE);
    }

    // Where the library plays its intro.
    public void startIntro() {
        setProgress(0);
        setVisibility(VISIBLE);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void fail() {
        setProgressTintList(ColorStateList.valueOf(FAILED_COLOR));
    }
}
