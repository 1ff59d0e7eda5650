/*
 * A WebView subclass that watches its page content height after each draw and, when the height
 * changes, notifies a listener through a Handler message instead of calling it directly from
 * inside onDraw.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import cn.velrelor.union.module.web.ScrollWebView;

public class TRSWebView extends ScrollWebView {
	private int lastContentHeight = 0;
	private OnContentChangeListener contentChangeListener = null;

	public interface OnContentChangeListener{
		public void onContentChanged();
	}
	public TRSWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The first draw with a non-zero height also counts as a change, because lastContentHeight
		// starts at 0.
		if(getContentHeight() != lastContentHeight){
			handler.sendEmptyMessage(1);
			lastContentHeight = getContentHeight();
			Log.i("www", "contentChange height="+getContentHeight());
		}
	}
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the view, so the
	 * listener runs on that thread once the current draw has finished.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1){
				if(contentChangeListener != null){
					contentChangeListener.onContentChanged();
				}
			}
		}
	};
	public void setOnContentChangeListener(OnContentChangeListener l){
		contentChangeListener = l;
	}
}
