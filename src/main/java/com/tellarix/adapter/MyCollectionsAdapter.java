/*
 * A swipeable list of Article rows serves one of three pages, chosen by the whitch value given at
 * construction. Swiping a row reveals a delete button; on the collection and recently-viewed
 * pages, tapping it sends the matching delete request through articleModel with the user id and
 * article id. That request's reply comes back to OnMessageResponse, which removes the row at
 * curPos and refreshes the list. curPos is the state the click handler and the reply share: it
 * holds the position of the latest delete tap, so it must still name the same item when the reply
 * arrives.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.ToastView;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.tellarix.R;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectionsAdapter extends BaseSwipeAdapter implements
		BusinessResponse {
	private final Context mContext;

	/**
	 * Written by the delete listener and read by OnMessageResponse; a second delete tap before the
	 * first reply arrives overwrites it.
	 */
	private int curPos;

	public final ArrayList datalist;

	public static final int PAGE_COLLECTION = 0;
	public static final int PAGE_LATESTVIEW = 1;
	public static final int PAGE_SHARE = 2;
	/**
	 * One of the PAGE_ constants; it picks which delete request is sent and whether the time and
	 * the comments count are shown.
	 */
	private final int whitch;

	/**
	 * Stays null when the session has no user, and is then passed as null into the delete
	 * requests.
	 */
	private String uid;

	private final ArticleModel articleModel;

	public MyCollectionsAdapter(Context mContext,ArrayList datalist, int whitch ) {
		super();
		this.mContext = mContext;
		this.datalist = datalist;
		this.whitch = whitch;
		articleModel = new ArticleModel(mContext);
		// Every reply to a request from articleModel is delivered to OnMessageResponse.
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
		// BaseSwipeAdapter calls this only when it has no view to reuse, and then calls
		// fillValues, so the listeners here stay fixed while the row's data and tag change with
		// each bind.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.article_item_mycollections, null);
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
						Article article = (Article) datalist.get(curPos);
						if (whitch == MyCollectionsAdapter.PAGE_COLLECTION) {
							articleModel.collectiondelInfo(uid,article.id);
						} else if (whitch == MyCollectionsAdapter.PAGE_LATESTVIEW) {
							articleModel.historydelInfo(uid,article.id);
						} else if (whitch == MyCollectionsAdapter.PAGE_SHARE) {

						}

					}
				});
		return v;
	}

	@Override
	public void fillValues(int position, View convertView) {
		final Article article = (Article) datalist.get(position);
		// The delete listener wired in generateView reads this tag to learn which list index the
		// reused row now shows.
		convertView.findViewById(R.id.tv_delete).setTag(position);
		
		TextView tvUsername = (TextView) convertView.findViewById(R.id.tv_username);
		EmojiTextView tvContent = (EmojiTextView) convertView.findViewById(R.id.tv_content);
		TextView tvPraiseCount = (TextView) convertView.findViewById(R.id.tv_praise_count);
		TextView tvPageview = (TextView) convertView.findViewById(R.id.tv_pageview);
		TextView tvUpdatetime = (TextView) convertView.findViewById(R.id.tv_updatetime);
		ImageView imgAvatar =(ImageView) convertView.findViewById(R.id.img_avatar);
		// "active" and "notice" rows show the app icon; a listener set earlier on a recycled view
		// is removed, so a tap on the icon opens the row, as in a cell never bound to a post.
		if("active".equals(article.type) ||  "notice".equals(article.type)){
			imgAvatar.setImageResource(R.drawable.ic_launcher);
			imgAvatar.setOnClickListener(null);
			imgAvatar.setClickable(false);
		}else{
			ImageLoader.getInstance().displayImage("http://203.0.113.10/Uploads/"+article.avatar, imgAvatar,ZalteZaApp.options_head);
			imgAvatar.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ReplysOfUserActivity.class);
					intent.putExtra("uid", article.uid);
					mContext.startActivity(intent);
				}
			});
		}
		
		tvUsername.setText(article.uname);
		// An empty title leaves whatever text the reused view already held; the same holds for an
		// empty addtime below.
		if (!StringUtil.isEmpty(article.title)){
			tvContent.setText(article.title);
		}
		tvPraiseCount.setText(article.comments);
		tvPageview.setText(article.hits);
		if (!StringUtil.isEmpty(article.addtime)) {
			tvUpdatetime.setText(TimeUtil.timeAgo(article.addtime));
		}
		
		// On PAGE_LATESTVIEW the time is hidden and the count is taken from comment
		// instead of comments.
		if(whitch == PAGE_LATESTVIEW){
			tvUpdatetime.setVisibility(View.GONE);
			tvPraiseCount.setText(article.comment);
		}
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
		// Ids are just positions, so an item's id shifts after a row above it is deleted.
		return position;
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		// A null body is ignored, so the row stays in the list.
		if (jo == null) {
			return;
		}
		Status sta = new Status(jo);
			// The URL is not checked, so any reply for articleModel shows its message here, and an
			// OK status removes the row at curPos.
			new ToastView(mContext, sta.message).show();
			if (sta.code == Status.OK) {
				datalist.remove(curPos);
				notifyDataSetChanged();
			} 
	}

}
