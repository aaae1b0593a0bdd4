/*
 * A swipeable list of MyMsg items shows each message's title, with a delete button revealed by a
 * swipe. Tapping delete reads the row's position from the button's tag, stores it in curPos, and
 * asks articleModel to delete that message for the session user. The reply reaches
 * OnMessageResponse, which acts only on the message-delete URL. It shows the server message and,
 * on an OK status, removes the item at curPos and refreshes the list.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.ToastView;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.tellarix.R;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.MyMsg;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMsgAdapter extends BaseSwipeAdapter  implements
		BusinessResponse {
	private final Context mContext;
	private final ArticleModel articleModel;

	private String uid;

	/**
	 * Set on each delete tap and used as the index to remove when the reply comes back.
	 */
	private int curPos;

	public final ArrayList datalist;

	public MyMsgAdapter(Context mContext,
                        ArrayList datalist) {
		super();
		this.mContext = mContext;
		this.datalist = datalist;

		articleModel = new ArticleModel(mContext);
		// Routes articleModel's replies to OnMessageResponse.
		articleModel.addResponseListener(this);
		User user = new SessionUtil(mContext).getUser();
		if (user != null) {
			uid = user.id;
		}
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.swipe;
	}

	@Override
	public View generateView(final int position, ViewGroup viewGroup) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.msg_item, null);
		final SwipeLayout swipeLayout = (SwipeLayout) v
				.findViewById(getSwipeLayoutResourceId(position));
		swipeLayout.addSwipeListener(new SimpleSwipeListener() {
			@Override
			public void onOpen(SwipeLayout layout) {
			}
		});
		v.findViewById(R.id.tv_delete).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						swipeLayout.close();
						// The row is reused, so the position it shows now is read from the button's tag.
						curPos = (Integer) v.getTag();
						// uid is null when no user is logged in; the message id comes from the
						// item at the tapped position.
						articleModel.messagedelInfo(uid, ((MyMsg) datalist.get(curPos)).id);
					}
				});
		return v;
	}

	@Override
	public void fillValues(int position, View convertView) {
		final MyMsg myMsg = (MyMsg) datalist.get(position);
		// Keeps the tag current on reuse, so a delete always targets the position this view now
		// shows.
		convertView.findViewById(R.id.tv_delete).setTag(position);
		TextView tvSubscribe = (TextView) convertView.findViewById(R.id.tv_subscribe);
		tvSubscribe.setText(myMsg.title);
		
	}

	@Override
	public int getCount() {
		return datalist.size();
	}

	@Override
	public Object getItem(int position) {
		return datalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		if (jo == null) {
			return;
		}
		Status sta = new Status(jo);
		// Replies to other articleModel requests fall through without a toast or a change to the
		// list.
		if (url.endsWith("c=message&a=delInfo")) {
			new ToastView(mContext, sta.message).show();
			if (sta.code == Status.OK) {
				datalist.remove(curPos);
				notifyDataSetChanged();
			} 
		} 
	}

}
