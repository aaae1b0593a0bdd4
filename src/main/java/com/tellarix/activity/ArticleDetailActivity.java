/*
 * Shows one article with its images, the users who viewed it and a paged comment list, and lets
 * the reader like, collect, report, share and comment. onCreate sends three requests through
 * ArticleModel: one for the article info, one for the viewer history and one for the first comment
 * page. OnMessageResponse picks a branch for each reply by the end of its URL. The article field
 * stays null until the info reply succeeds. nowpage is shared by the pull gestures, onResume,
 * onActivityResult and the reload button, and the comment reply reads it to decide whether to
 * clear the list and whether further pulls are allowed.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.activity.GalleryImagesActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.AsyncImageLoader;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.MyDialog;
import com.ZalteZa.view.MyEditDialog;
import com.ZalteZa.view.MyListView;
import com.ZalteZa.view.RoundedWebImageView;
import com.ZalteZa.view.ToastView;
import com.ZalteZa.view.WebImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.adapter.CommentAdapter;
import com.tellarix.adapter.SearchUserAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Comment;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.UserSearched;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子详情
 */
public class ArticleDetailActivity extends BaseActivity implements OnClickListener, BusinessResponse, OnRefreshListener2 {
	/**
	 * Views bound by the generated ArticleDetailActivity$$ViewInjector during ButterKnife.inject.
	 * They are package-private because that class assigns them directly, and they are null until
	 * inject runs.
	 */
	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.img_write)
	DarkImageView imgWrite;
	@InjectView(R.id.img_share)
	DarkImageView imgShare;
	@InjectView(R.id.tv_title)
	EmojiTextView tvTitle;
	@InjectView(R.id.tv_comment_count)
	TextView tvCommentCount;
	@InjectView(R.id.img_comment)
	ImageView imgComment;
	@InjectView(R.id.tv_pageview_count)
	TextView tvPageviewCount;
	@InjectView(R.id.tv_cate)
	TextView tvCate;
	@InjectView(R.id.lay_title)
	RelativeLayout layTitle;
	@InjectView(R.id.tv_username)
	TextView tvUsername;
	@InjectView(R.id.tv_updatetime)
	TextView tvUpdatetime;
	@InjectView(R.id.img_avatar)
	RoundedWebImageView imgAvatar;
	@InjectView(R.id.tv_content)
	EmojiTextView tvContent;
	@InjectView(R.id.lay_content)
	LinearLayout layContent;

	@InjectView(R.id.tv_report)
	TextView tvReport;
	@InjectView(R.id.tv_collect)
	TextView tvCollect;
	@InjectView(R.id.lay_collect)
	LinearLayout layCollect;
	@InjectView(R.id.tv_praise)
	TextView tvPraise;
	@InjectView(R.id.lay_praise)
	LinearLayout layPraise;
	@InjectView(R.id.tv_apply)
	TextView tvApply;
	@InjectView(R.id.tv_comment_line)
	TextView tvCommentLine;
	@InjectView(R.id.list_data)
	MyListView listData;
	@InjectView(R.id.tv_history_line)
	TextView tvHistoryLine;
	@InjectView(R.id.scroll_data)
	PullToRefreshScrollView scrollData;
	@InjectView(R.id.edt_input)
	TextView edtInput;
	@InjectView(R.id.lay_comment)
	LinearLayout layComment;
	@InjectView(R.id.lay_comment_line)
	RelativeLayout layCommentLine;
	@InjectView(R.id.lay_hitory_line)
	RelativeLayout layHitoryLine;
	@InjectView(R.id.tv_address)
	TextView tvAddress;
	@InjectView(R.id.lay_address)
	LinearLayout layAddress;
	@InjectView(R.id.tv_history_yellow)
	TextView tvHistoryYellow;
	@InjectView(R.id.tv_bottom_line)
	TextView tvBottomLine;
	@InjectView(R.id.tv_history_more)
	TextView tvHistoryMore;
	@InjectView(R.id.list_user)
	HListView listUser;
	@InjectView(R.id.tv_finished)
	TextView tvFinished;
	@InjectView(R.id.img_ic_launcher)
	ImageView imgIcLauncher;
	@InjectView(R.id.tv_tips)
	TextView tvTips;
	@InjectView(R.id.tv_action)
	TextView tvAction;
	@InjectView(R.id.lay_nodata)
	LinearLayout layNodata;
	/**
	 * Shared by several click handlers to build the next screen's Intent; each use replaces it.
	 */
	private Intent intent;
	/**
	 * Request code for the comment screen opened from the bottom bar. When that screen returns,
	 * onActivityResult reloads comment page 1 whatever the result code.
	 */
	public static final int COMMENT = 100;

	/**
	 * Id of the session user, read in onCreate and again after a share. It is sent with the info,
	 * comment, report, collect and like requests.
	 */
	private String uid;
	private String id;
	private String title;
	private SearchUserAdapter usersAdapter;
	private String cateId;
	private ArticleModel articleModel;
	private CommentAdapter commentAdapter;
	/**
	 * Initial backing lists handed to the two adapters; the reply handlers add to each adapter's
	 * dataList.
	 */
	private ArrayList<Comment> commentsPre = new ArrayList<>();
	private ArrayList<UserSearched> usersPre = new ArrayList<>();
	private Article article;
	/**
	 * The 1-based comment page last requested. Every full reload resets it to 1 and each pull-up
	 * raises it by one; with perpage 8, page 3 asks for the third block of eight comments.
	 */
	private int nowpage = 1;
	/**
	 * True only until the first onResume, which follows onCreate and must not repeat the comment
	 * request onCreate has already sent.
	 */
	private boolean isFirstRun = true;
	private int perpage = 8;

	/**
	 * Content type sent with the info, comment, report and like requests and to the comment
	 * screen. onCreate replaces it from the intent and falls back to "bbs" when the extra is
	 * missing or empty.
	 */
	private String type = "bbs";
	private MyEditDialog myEditDialog;
	/**
	 * Read from the intent; when it is 1 and the article has an address, the address row is shown.
	 */
	private int whitch = 0;

	/**
	 * The order matters. Views are bound before any listener is set on them, the placeholder is
	 * shown before the info request, and each list adapter is set before the request whose reply
	 * writes into it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_article_detail);
		ButterKnife.inject(this);

		topviewTitle.setText("帖子详情");
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		imgWrite.setOnClickListener(this);
		imgShare.setOnClickListener(this);
		layCollect.setOnClickListener(this);
		layPraise.setOnClickListener(this);
		tvReport.setOnClickListener(this);
		imgAvatar.setOnClickListener(this);
		tvHistoryMore.setOnClickListener(this);

		loading();

		// The article id, cateid and title come from the intent extras; whitch defaults to 0 when
		// absent.
		id = getIntent().getStringExtra("id");
		cateId = getIntent().getStringExtra("cateid");
		title = getIntent().getStringExtra("title");
		whitch = getIntent().getIntExtra("whitch", 0);


		articleModel = new ArticleModel(this);
		// Registers this activity so OnMessageResponse receives every reply of this model.
		articleModel.addResponseListener(this);
		type = getIntent().getStringExtra("type");
		if (StringUtil.isEmpty(type))
			type = "bbs";
		uid = new SessionUtil(this).getUser().id;

		articleModel.getArticleInfo(id, uid, type);

		// BOTH lets pull-down reload and pull-up load the next page; the comment reply narrows
		// this once the last page is reached.
		scrollData.setMode(Mode.BOTH);
		scrollData.setOnRefreshListener(this);

		// 初始化ShareSDK
		ShareSDK.initSDK(this);

		initBottomInput();

		initBottomInput();
		usersAdapter = new SearchUserAdapter(this, usersPre, 10);
		listUser.setAdapter(usersAdapter);
		// Asks for the first page of up to five viewers of this article for the horizontal list.
		articleModel.historygetListByID(id, 1, 5);

		commentAdapter = new CommentAdapter(this, this, commentsPre, id, type);
		listData.setAdapter(commentAdapter);

		uid = new SessionUtil(this).getUser().id;
		articleModel.getCommentsTree(type, id, nowpage, perpage, uid);
		// Tapping a viewer opens the replies screen for that user, passing whitch 1.
		listUser.setOnItemClickListener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
									long id) {
				UserSearched user = (UserSearched) adapterView.getItemAtPosition(position);
				intent = new Intent(ArticleDetailActivity.this, ReplysOfUserActivity.class);
				intent.putExtra("uid", user.id);
				intent.putExtra("whitch", 1);
				startActivity(intent);
			}
		});
	}

	/**
	 * Handles the replies for every request sent through articleModel. A null JSON object skips
	 * all branches, but the pull view is still told the refresh is over.
	 */
	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
		if (jo != null) {
			Status sta = new Status(jo);
			Gson gson = new Gson();

			if (url.endsWith("c=user&a=addPoints")) {
				if (sta.code == Status.OK) {

				}
			} else if (url.endsWith("c=info&a=getInfo")) {
				if (sta.code == Status.OK) {
					layNodata.setVisibility(View.GONE);
					// article is only assigned on a successful getInfo; the click handlers for
					// avatar, report, collect, praise, share and comment read it and do nothing
					// until this reply has come.
					article = gson.fromJson(sta.data.toString(), Article.class);
					tvTitle.setText(article.title);
					// Kept in content so the handler can render the body again after its images
					// are downloaded.
					content = Encoder.getDecodeStr(article.content);
					// MyImageGetter returns null for images not yet cached, so this first render
					// may show no pictures until a handler message redraws it.
					tvContent.setText(Html.fromHtml(Encoder.getDecodeStr(article.content), new MyImageGetter(), null));
					tvApply.setOnClickListener(this);
					if (!StringUtil.isEmpty(article.catetitle)) {
						tvCate.setText("" + article.catetitle);
					}
					if (whitch == 1 && !StringUtil.isEmpty(article.address)) {
						layAddress.setVisibility(View.VISIBLE);
						tvAddress.setText(article.address);
					}

					tvUsername.setText(article.uname);
					tvPageviewCount.setText(article.hits);
					tvCommentCount.setText(article.comments);
					// addtime is shown as a relative time through TimeUtil.timeAgo.
					tvUpdatetime.setText(TimeUtil.timeAgo(article.addtime));
					if (!StringUtil.isEmpty(article.avatar))
						imgAvatar.setImageWithURL(this, "http://203.0.113.10/Uploads/" + article.avatar);

					// Labels only switch to the done state here; otherwise they keep the text the
					// layout gives them.
					if (StringUtil.isTrue(article.iscollection)) {
						tvCollect.setText("已收藏");
					}
					if (StringUtil.isTrue(article.issupport)) {
						tvPraise.setText("已点赞");
					}

					// All image paths are gathered first so that each image's click can pass the
					// full list together with its own index. With three images, tapping the second
					// opens the gallery at position 1.
					if (article.imglist != null && article.imglist.size() > 0) {
						final ArrayList<String> imgUrls = new ArrayList<>();
						for (Article.ImglistEntity imglistEntity : article.imglist) {
							imgUrls.add(imglistEntity.imgsrc);
						}

						for (int i = 0; i < article.imglist.size(); i++) {
							final Article.ImglistEntity imglistEntity = article.imglist.get(i);
							// Each image is a new view inflated from lay_article_img and added
							// below the body in list order.
							WebImageView imageView = (WebImageView) LayoutInflater.from(this).inflate
									(R.layout.lay_article_img, null);
							Glide.with(this)
									.load("http://203.0.113.10/Uploads/" + imglistEntity.imgsrc)
									.diskCacheStrategy(DiskCacheStrategy.ALL)
									.fitCenter()
									.placeholder(R.drawable.default_image)
									.crossFade()
									.into(imageView);
							// Copied into a final local because the anonymous click listener
							// captures it.
							final int finalI = i;
							imageView.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent intent = new Intent(ArticleDetailActivity.this, GalleryImagesActivity.class);
									intent.putStringArrayListExtra("list", imgUrls);
									intent.putExtra("position", finalI);
									ArticleDetailActivity.this.startActivity(intent);
								}
							});
							layContent.addView(imageView);
						}
					}

					// These listeners are set again once the article is known; onCreate already
					// registered the same ones.
					layPraise.setOnClickListener(this);
					layCollect.setOnClickListener(this);
					tvReport.setOnClickListener(this);
				} else {
					// On failure the placeholder stays visible and gains the reload action, whose
					// click repeats the three requests.
					noData();
				}

			} else if (url.endsWith("c=info&a=postSupport")) {
				// The server's message is shown on success and failure alike. On success, one
				// point is added for the user's mobile number, the label changes and a dialog
				// opens whose button shows the reward toast.
				new ToastView(this, sta.message).show();
				if (sta.code == Status.OK) {
					User user = new SessionUtil(this).getUser();
					articleModel.addPoints(user.mobile, 1.0d);

					tvPraise.setText("已点赞");
					final MyDialog myDialog = new MyDialog(this, "温馨提示", "恭喜您已经成功点赞");
					myDialog.dialog_title.setVisibility(View.VISIBLE);
					myDialog.positive.setText("是");
					myDialog.positive.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							myDialog.dismiss();
							new ToastView(ArticleDetailActivity.this, "恭喜您获得1个点动币", "").show();
						}
					});
					myDialog.show();
				}
			} else if (url.endsWith("c=collection&a=postInfo")) {
				new ToastView(this, sta.message).show();
				if (sta.code == Status.OK) {
					User user = new SessionUtil(this).getUser();
					articleModel.addPoints(user.mobile, 1.0d);

					tvCollect.setText("已收藏");
					final MyDialog myDialog = new MyDialog(this, "温馨提示", "恭喜您已经成功收藏");
					myDialog.dialog_title.setVisibility(View.VISIBLE);
					myDialog.positive.setText("是");
					myDialog.positive.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							myDialog.dismiss();
							new ToastView(ArticleDetailActivity.this, "恭喜您获得1个点动币", "").show();
						}
					});
					myDialog.show();
				}
			} else if (url.endsWith("c=info&a=postReport")) {
				// The report dialog closes only on success, so after an error the typed reason
				// stays there for another try.
				new ToastView(this, sta.message).show();
				if (sta.code == Status.OK) {
					myEditDialog.dismiss();
				}

			} else if (url.endsWith("c=comments&a=getCommentsTree")) {
				// Page 1 replaces the list and later pages are appended. The comment header is
				// hidden only when page 1 comes back empty. When nowpage is below pageAll, say 2
				// of 3, both pull directions stay on; at 3 of 3 only pull-down remains and the
				// finished label shows.
				if (sta.code == Status.OK) {
					ArrayList<Comment> comments = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Comment>>() {
					}.getType());
					if (nowpage == 1) {
						commentAdapter.dataList.clear();
					}
					if (nowpage == 1 && (comments == null || comments.size() <= 0)) {
						layCommentLine.setVisibility(View.GONE);
					} else {
						layCommentLine.setVisibility(View.VISIBLE);
					}
					if (nowpage < sta.pageAll) {
						tvFinished.setVisibility(View.GONE);
						scrollData.setMode(Mode.BOTH);
					} else {
						scrollData.setMode(Mode.PULL_FROM_START);
						tvFinished.setVisibility(View.VISIBLE);
					}
					commentAdapter.dataList.addAll(comments);
					commentAdapter.notifyDataSetChanged();

				} else {
					layCommentLine.setVisibility(View.GONE);
				}
			} else if (url.endsWith("c=history&a=getListByID")) {
				// Viewers are appended to the list; an empty or failed reply hides the whole
				// viewer section.
				if (sta.code == Status.OK) {
					ArrayList<UserSearched> userSearcheds = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<UserSearched>>() {
					}.getType());
					if (userSearcheds != null && userSearcheds.size() > 0) {
						usersAdapter.dataList.addAll(userSearcheds);
						usersAdapter.notifyDataSetChanged();
					} else {
						layHitoryLine.setVisibility(View.GONE);
					}

				} else {
					layHitoryLine.setVisibility(View.GONE);
				}
			}
		}
		// Runs after every reply, including null and unmatched ones, so a pull gesture never stays
		// spinning.
		scrollData.onRefreshComplete();
	}

	/**
	 * Every registered view routes here and is told apart by its id.
	 */
	@Override
	public void onClick(View v) {
		// Share, avatar, report, collect and praise act on the article, so they do nothing until
		// the info reply has brought it (not at all when it failed).
		if (article == null && (v == imgShare || v == imgAvatar || v == tvReport || v == layCollect || v == layPraise)) {
			return;
		}
		switch (v.getId()) {
			case R.id.topview_back:
				finish();
				break;
			case R.id.img_write:
				// Opens the publish screen with the id and title held statically on
				// ArticleListActivity, not this article's own id.
				intent = new Intent(this, PublishCommunityActivity.class);
				intent.putExtra("id", ArticleListActivity.id);
				intent.putExtra("title", ArticleListActivity.title);
				startActivity(intent);
				break;
			case R.id.img_share:
				showShare();
				break;
			case R.id.img_avatar:
				intent = new Intent(this, ReplysOfUserActivity.class);
				intent.putExtra("uid", article.uid);
				startActivity(intent);
				break;
			case R.id.tv_report:
				// A server flag of "1" means this user has already reported the article; otherwise
				// a dialog asks for a reason.
				if ("1".equals(article.isreport)) {
					toast("您已举报，客服正在处理");
				} else {
					myEditDialog = new MyEditDialog(this, "举报事由", "");
					myEditDialog.dialog_title.setVisibility(View.VISIBLE);
					myEditDialog.negative.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							myEditDialog.dismiss();
						}
					});
					myEditDialog.positive.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The reason is trimmed, so text made only of whitespace counts as
							// empty and is refused. Otherwise the request is sent with the
							// dialog's title, and the dialog stays open until the reply arrives.
							String reportContent = myEditDialog.dialog_message.getText().toString().trim();

							if (StringUtil.isEmpty(reportContent)) {
								toast("请输入内容");
							} else {
								articleModel.infopostReport(article.id, uid, type, reportContent, myEditDialog.title);
							}
						}
					});
					myEditDialog.show();

				}

				break;
			case R.id.lay_collect:
				// Collect and like only send the request; the label changes when the reply says
				// OK.
				articleModel.collectionpostInfo(article.id, uid);
				break;
			case R.id.lay_praise:
				articleModel.infopostSupport(article.id, uid, type);

				break;
			case R.id.tv_apply:
				intent = new Intent(this, ActivityApplyActivity.class);
				startActivity(intent);
				break;
			case R.id.tv_history_more:
				intent = new Intent(this, AllUsersActivity.class);
				// Opens the full viewer list for this article with an empty key.
				intent.putExtra("key", "");
				intent.putExtra("id", id);
				startActivity(intent);
				break;
			// Shows the placeholder again and repeats all three requests with nowpage set back to
			// 1.
			case R.id.tv_action:
				loading();
				// The reload asks with the same type as the first load.
				articleModel.getArticleInfo(id, uid, type);
				nowpage = 1;
				articleModel.historygetListByID(id, nowpage, 5);
				articleModel.getCommentsTree(type, id, nowpage, perpage, uid);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning to this screen reloads the comments from page 1, so later pull-ups go on from
		// there; the first resume after onCreate is skipped.
		if (isFirstRun == false) {
			nowpage = 1;
			articleModel.getCommentsTree(type, id, nowpage, perpage, uid);
		} else {
			isFirstRun = false;
		}
	}

	/**
	 * Builds a one-key share from the loaded article, using its title, its decoded body text and,
	 * when there is one, its first image. Silent mode is set before show.
	 */
	private void showShare() {
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(article.title);
		oks.setTitleUrl("http://life-portal.example");
		// An empty body is replaced by an empty string before decoding.
		oks.setText(Encoder.getDecodeStr(StringUtil.isEmpty(article.content) ? "" : article.content));
		oks.setUrl("http://life-portal.example");
		if (article.imglist != null && article.imglist.size() > 0) {
			oks.setImageUrl("http://203.0.113.10/Uploads/" + article.imglist.get(0).imgsrc);
		}
		oks.setComment("不错的文章哦");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl("http://life-portal.example");

		oks.setSilent(true);

		// 按平台调整分享内容
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
				// For the platform named in this first check, every parameter is overwritten with
				// fixed values, so that share carries none of this article's content.
				if ("Wechat".equals(platform.getName())) {
					paramsToShare.setTitle("点动生活");
					paramsToShare.setText("点动生活");
					paramsToShare.setShareType(4);
					paramsToShare.setUrl("http://www.baidu.com");
					paramsToShare.setExtInfo("点动生活");
					paramsToShare.setFilePath("xxxxx.apk");
					paramsToShare.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
				}
				if ("SinaWeibo".equals(platform.getName())) {
					// This check only warns about text longer than 20 characters; the text is
					// still sent as it is.
					if (paramsToShare.getText().length() > 20)
						Toast.makeText(ArticleDetailActivity.this, "分享长度不能超过20个字", Toast.LENGTH_SHORT).show();
				}

				if ("QQ".equals(platform.getName())) {
				} else {
					Log.i("", "点击了QQ以外的平台");
				}
			}
		});

		// A completed share re-reads the session user and records the share for this article.
		// Errors and cancellations only show a toast.
		oks.setCallback(new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				toast("分享成功");
				uid = new SessionUtil(ArticleDetailActivity.this).getUser().id;
				articleModel.sharepostInfo(article.id, uid);
			}

			@Override
			public void onError(Platform platform, int i, Throwable throwable) {
				toast("分享失败");
			}

			@Override
			public void onCancel(Platform platform, int i) {

				toast("您取消了分享");
			}
		});


		oks.show(ArticleDetailActivity.this);

	}

	/**
	 * Pull-down reloads from page 1, and the reply clears the list because nowpage is 1.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		nowpage = 1;
		articleModel.getCommentsTree(type, id, nowpage, perpage, uid);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Pull-up asks for the next page, for example moving from 1 to 2, and the reply appends
		// it.
		nowpage++;
		articleModel.getCommentsTree(type, id, nowpage, perpage, uid);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the comment screen's request code is handled; the result code and the data are not
		// read.
		switch (requestCode) {
			case COMMENT:
				nowpage = 1;
				articleModel.getCommentsTree(type, id, nowpage, perpage, uid);
				break;
		}
	}

	/**
	 * Gives the bottom comment bar its click handler.
	 */
	private void initBottomInput() {
		layComment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posts a top-level comment: tid "0" and floor "1" mark a direct reply to the
				// article, and the result comes back under COMMENT. Nothing opens before the
				// article has arrived.
				if (article == null) {
					return;
				}
				Intent intent = new Intent(ArticleDetailActivity.this, PublishCommentActivity.class);
				intent.putExtra("pid", article.id);
				intent.putExtra("tid", "0");
				intent.putExtra("type", type);
				intent.putExtra("floor", "1");
				startActivityForResult(intent, COMMENT);
			}
		});
	}

	/**
	 * The decoded body HTML, set by the info reply and rendered again by handler.
	 */
	private String content;
	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may touch
	 * tvContent. The download threads send it message 0.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					// Rendering again calls MyImageGetter once more, and images that are now on
					// disk come back as drawables.
					Spanned contents = Html.fromHtml(content,
							new MyImageGetter(), null);
					tvContent.setText(contents);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 正文图片：未缓存时后台下载，下载后重新渲染正文
	 */
	public class MyImageGetter implements Html.ImageGetter {

		/**
		 * Returns null while the file is absent, which renders no image, and starts a download
		 * that triggers a re-render once the file is there.
		 */
		public Drawable getDrawable(final String source) {
			Drawable drawable = null;
			// All cached images live in one folder under external storage. For a source of
			// "up/pic/x.jpg", the file is that folder plus "/x.jpg".
			final String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/ZalteZa/cache/file";
			// The file name is the part after the last "/" (a source without "/" uses the whole
			// string), with a leading slash so it joins onto path directly.
			String fileName = "/" + source.substring(source.lastIndexOf("/") + 1,
					source.length());
			final File file = new File(path + fileName);
			if (!file.exists()) {

				// The download runs off the main thread, and only the handler message leads back
				// to view updates.
				new Thread(new Runnable() {
					public void run() {
						AsyncImageLoader.saveUrlAsFile(source, path);
						// Re-renders only when the download left the file; a failed one draws no
						// image and is not tried again.
						if (file.exists()) {
							handler.sendEmptyMessage(0);
						}
					}
				}).start();
			} else {
				drawable = Drawable.createFromPath(path + fileName);
				// Cached images are drawn at a fixed 300 by 300 regardless of their real size; a
				// file that can't be decoded (still being written, or damaged) draws no image.
				if (drawable != null) {
					drawable.setBounds(0, 0, 300, 300);
				}
			}

			return drawable;
		}
	}

	/**
	 * Shows the placeholder with a loading tip and hides the reload action. The listener is set
	 * here so the action works once noData shows it.
	 */
	private void loading() {
		tvAction.setOnClickListener(this);
		tvTips.setText("正在加载...");
		tvAction.setVisibility(View.GONE);
		layNodata.setVisibility(View.VISIBLE);
	}

	/**
	 * Turns the placeholder into a no-data notice with a visible reload action.
	 */
	private void noData() {
		tvTips.setText("没有数据");
		tvAction.setText("重新加载");
		tvAction.setVisibility(View.VISIBLE);
		layNodata.setVisibility(View.VISIBLE);
	}


}
