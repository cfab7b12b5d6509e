/*
 * Turns upload byte counts into a 0-to-1 fraction and shows it on the weakly referenced
 * ProgressImageView.
 */
package com.weldadex.logisticsowner.presenter;

import com.winspread.base.http.progress.OnProgressListener;
import com.winspread.base.widget.ProgressImageView;

class UploadProgressListener implements OnProgressListener {


    final UploadCallback callback;

    UploadProgressListener(final UploadCallback callback){
        this.callback = callback;
    }

    @Override
    public void onProgress(long currentLength, long totalLength) {

        // For example, 250 of 1000 bytes gives 0.25; once the view is collected, only the log line
        // remains.
        float percent = ((float) currentLength / (float) totalLength);
        if (callback.viewRef.get() != null) {
            ((ProgressImageView) callback.viewRef.get()).setCurrentPercent(percent);
        }
        com.winspread.base.utils.LogUtil.d("progress:::" + currentLength + "/" + totalLength);
    }

}
