/*
 * Shares a web page link to WeChat, either to a single chat or to the timeline. share checks a
 * server switch, records a statistics event, builds the page message and picks a thumbnail. The
 * thumbnail is the launcher icon when no image URL is given or the image fails to load, and the
 * loaded image otherwise. sendWebpage then shrinks that image to a 100 by 100 PNG thumbnail and
 * sends the request through the IWXAPI that getApi creates on demand.
 */
package com.sylabex.credit.unit.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import base.formax.net.connection.NetSwitches;
import base.formax.utils.FileProviderUtils;
import base.formax.utils.ImageUtils;
import base.formax.utils.Logger;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import formax.utils.AppContext;

import java.io.ByteArrayOutputStream;

public class WeixinShare {
	/**
	 * Created lazily by getApi and kept for the life of the process; sendWebpage creates it if it
	 * is still null.
	 */
	public static IWXAPI wxApi;
	public static void share(final String title, final String description, String headUrl, final String url, final boolean isCircleShare) {
		// When the switch is off, the user sees a maintenance toast and nothing is counted or
		// sent.
		if (!NetSwitches.isWeixinSwitchOn()) {
			ToastUtils.showShort(AppContext.getString(R.string.service_maintain));
			return;
		}
		if(isCircleShare) {
			StatisticsUtils.onEventWithValue("ShareEvent", "weixinFriends");
		}else {
			StatisticsUtils.onEventWithValue("ShareEvent", "weixin");
		}
		final WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = url;
		final WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
		mediaMessage.title = title;
		mediaMessage.description = description;

		if(TextUtils.isEmpty(headUrl)) {
			Bitmap bmp = BitmapFactory.decodeResource(
					AppContext.getResources(), R.mipmap.ic_launcher);
			sendWebpage(mediaMessage, bmp, isCircleShare);
		}else {
			// Loading is asynchronous, so share returns first and whichever callback runs sends
			// the message later.
			ImageUtils.loadImage(headUrl, new ImageUtils.ImageCallback() {
				
				@Override
				public void onSuccess(Drawable resource) {
					Bitmap bmp = FileProviderUtils.drawableToBitmap(resource);
					sendWebpage(mediaMessage, bmp, isCircleShare);
				}
				
				@Override
				public void onFailure() {
					Bitmap bmp = BitmapFactory.decodeResource(
							AppContext.getResources(), R.mipmap.ic_launcher);
					sendWebpage(mediaMessage, bmp, isCircleShare);
				}
			});
		}
	}


	private static void sendWebpage(WXMediaMessage msg, Bitmap bmp, boolean isCircleShare) {
		// A null bitmap sends nothing at all; a recycled one is sent without a thumbnail.
		if (bmp != null) {
			if (null != bmp && !bmp.isRecycled()) {
				// Scales by the larger of the two ratios so that both sides reach at least 100
				// pixels, then cuts the top-left 100 by 100 square. Example: a 400 by 200 image
				// gives ratios 0.25 and 0.5, is scaled by 0.5 to 200 by 100, and keeps its left
				// half.
				float scale = 100.0F / (float) bmp.getWidth();
				float scale1 = 100.0F / (float) bmp.getHeight();
				Matrix matrix = new Matrix();
				matrix.postScale(Math.max(scale, scale1), Math.max(scale, scale1));
				Bitmap thumbBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
				Bitmap bmpCut = Bitmap.createBitmap(thumbBmp, 0, 0, 100, 100);
				msg.thumbData = compressThumb(bmpCut, true);
				// The source bitmap is recycled here, and compressThumb recycles the cropped one.
				bmp.recycle();
			}
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage");
			req.message = msg;
			// Timeline for circle shares, a single chat otherwise.
			req.scene = isCircleShare ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
			if(wxApi == null) {
				getApi();
			}
			wxApi.registerApp("YOUR_WX_APP_ID");
			wxApi.sendReq(req);
		}
	}
	
	private static String buildTransaction(final String type) {
		// The type followed by the current time in milliseconds, for example "webpage" plus the
		// clock digits; a null type yields only the digits.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	
	private static byte[] compressThumb(Bitmap thumb, boolean recycle) {
		ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
		thumb.compress(Bitmap.CompressFormat.PNG, 85, bmpStream);
		byte[] bytes = bmpStream.toByteArray();
		try {
			bmpStream.close();
		} catch (Exception e) {
			Logger.logError("Exception", "printStackTrace()--->", e);
		}
		if (recycle) {
			thumb.recycle();
		}
		return bytes;
	}
	
	public static IWXAPI getApi() {
		if(wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(AppContext.getApplication(), "YOUR_WX_APP_ID", false);
		}
		return wxApi;
	}
}
