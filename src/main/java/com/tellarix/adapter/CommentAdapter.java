/*
 * Shows a thread of comments as list rows and can nest replies inside them. bindData fills each
 * row from a Comment: the user, the time, the quoted reply target, decoded content and avatar. If
 * the comment has replies in son, it builds a child CommentAdapter for them. If it has images, it
 * sizes an image grid backed by CommentImgAdapter. The floor number steers this: it shrinks the
 * images and stops replies at floor 4. Reporting goes through a dialog to ArticleModel, whose
 * answer comes back to OnMessageResponse. That method toasts the message and dismisses the dialog
 * on success.
 */
package com.tellarix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.CircleTransform;
import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.activity.GalleryImagesActivity;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.MyEditDialog;
import com.ZalteZa.view.MyListView;
import com.ZalteZa.view.RoundedWebImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.activity.PublishCommentActivity;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Comment;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentAdapter extends BeeBaseAdapter implements BusinessResponse {
    /**
     * Parent post id. It is handed to each nested adapter and sent as the "pid" extra when
     * replying.
     */
    private final String id;
    /**
     * Kept apart from the context because startActivityForResult needs an Activity. The result
     * with request code 100 goes to this activity.
     */
    private final Activity activity;
    /**
     * Each adapter builds its own model, nested ones included. So a report's answer goes back to
     * the adapter whose row sent it.
     */
    private final ArticleModel articleModel;
    /**
     * Holds the latest report dialog so OnMessageResponse can close it after a successful report.
     */
    private MyEditDialog myEditDialog;

    /**
     * The constructor always overwrites this default, even when it is passed null. The value is
     * sent with reports and replies.
     */
    private String type = "bbs";

    /**
     * articleModel is built from the base class's mContext, which is why it comes after super.
     * Registering this adapter as listener is what routes report answers to OnMessageResponse.
     */
    public CommentAdapter(Activity activity, Context context, ArrayList list, String id, String type) {
        super(context, list);
        this.id = id;
        this.activity = activity;
        articleModel = new ArticleModel(mContext);
        articleModel.addResponseListener(this);
        this.type = type;
    }

    @Override
    public View createCellView() {
        // Inflated without a parent. The holder then binds the row's views through
        // createCellHolder.
        return mInflater.inflate(R.layout.comment_item, null);
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View convertView, ViewGroup parent, BeeCellHolder h) {
        final Comment comment = (Comment) dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) h;

        // Changes the model itself. Every later Integer.valueOf(comment.floor) and the child image
        // adapter then get a number: an empty floor counts as the top level.
        if (StringUtil.isEmpty(comment.floor)) {
            comment.floor = "1";
        }

        if (!StringUtil.isEmpty(comment.addtime)) {
            viewHolder.tvUpdatetime.setText(TimeUtil.timeAgo(comment.addtime));
        }

        // The empty-string branch clears a recycled row's old user name.
        if (!StringUtil.isEmpty(comment.uname)) {
            viewHolder.tvUsername.setText(comment.uname);
        } else {
            viewHolder.tvUsername.setText("");
        }

        if ("4".equals(comment.floor)) {
            viewHolder.tvReply.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(comment.reply)) {
            viewHolder.tvUserReply.setText("\"" + comment.reply + "\"");
        } else {
            // With no reply text, tid "0" shows the "楼主" label and any other tid an empty quote,
            // so a recycled cell does not keep its old text.
            if ("0".equals(comment.tid)) {
                viewHolder.tvUserReply.setText("\"楼主\"");
            } else {
                viewHolder.tvUserReply.setText("");
            }
        }

        if (!StringUtil.isEmpty(comment.content)) {
            // Content is stored encoded and is decoded before the emoji-aware text view shows it.
            viewHolder.tvContent.setText(Encoder.getDecodeStr(comment.content));
        }

        if (!StringUtil.isEmpty(comment.avatar)) {
            // The avatar is loaded from the upload path, cropped, made round by CircleTransform
            // and cached on disk. The default icon shows while it loads.
            Glide.with(mContext).load("http://203.0.113.10/Uploads/" + comment.avatar)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_user_icon)
                    .crossFade()
                    .transform(new CircleTransform(mContext))
                    .into(viewHolder.imgGoodspic);
        } else {
            viewHolder.imgGoodspic.setImageResource(R.drawable.default_user_icon);
        }

        // Tapping the avatar opens that user's replies. With an empty uid the tap does nothing.
        viewHolder.imgGoodspic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(comment.uid)) {
                    Intent intent = new Intent(mContext, ReplysOfUserActivity.class);
                    intent.putExtra("uid", comment.uid);
                    mContext.startActivity(intent);
                }
            }
        });

        // Replies are shown by a fresh CommentAdapter over son, with the same activity, id and
        // type. This repeats for each nested level. The img view appears or hides together with
        // the nested list.
        if (comment.son != null && comment.son.size() > 0) {
            viewHolder.listData.setVisibility(View.VISIBLE);
            viewHolder.img.setVisibility(View.VISIBLE);
            CommentAdapter commentAdapter = new CommentAdapter(activity, mContext, comment.son, id, type);
            viewHolder.listData.setAdapter(commentAdapter);
        } else {
            viewHolder.listData.setVisibility(View.GONE);
            viewHolder.img.setVisibility(View.GONE);
        }

        if (comment.imglist != null && comment.imglist.size() > 0) {
            viewHolder.gridCommentImgs.setVisibility(View.VISIBLE);

            // Image cells shrink by 10dp for each deeper reply floor
            int one = 85;
            int gridWidth;
            int gridHeith;
            if (comment.imglist.size() <= 4) {
                // Example: floor "2" with 3 images gives 85 − 10 = 75dp cells, 3 columns, a width
                // of 3 × 75dp and a height of 75dp. A floor that isn't a number makes
                // Integer.valueOf throw.
                gridWidth = comment.imglist.size() * StringUtil.dip2px(mContext, one - (Integer.valueOf(comment.floor) - 1) * 10);
                gridHeith = StringUtil.dip2px(mContext, one - (Integer.valueOf(comment.floor) - 1) * 10);
                viewHolder.gridCommentImgs.setNumColumns(comment.imglist.size());
            } else {
                // More than four images use a fixed layout: 4 columns, a width of 4 cells and a
                // height of two rows. At floor "1" that is 340dp by 170dp.
                viewHolder.gridCommentImgs.setNumColumns(4);
                gridWidth = 4 * StringUtil.dip2px(mContext, one - (Integer.valueOf(comment.floor) - 1) * 10);
                gridHeith = 2 * StringUtil.dip2px(mContext, one - (Integer.valueOf(comment.floor) - 1) * 10);
            }

            // The grid keeps its existing LayoutParams object. Only width and height are set, so
            // other layout settings stay.
            ViewGroup.LayoutParams layoutParams = viewHolder.gridCommentImgs.getLayoutParams();
            layoutParams.height = gridHeith;
            layoutParams.width = gridWidth;
            viewHolder.gridCommentImgs.setLayoutParams(layoutParams);

            // The floor is passed on so each thumbnail shrinks by the same step, from that
            // adapter's own 80dp base.
            CommentImgAdapter commentImgAdapter = new CommentImgAdapter(mContext, comment.imglist, comment.floor);
            viewHolder.gridCommentImgs.setAdapter(commentImgAdapter);

            // The URLs are kept in the grid's order, so the tapped position points to the same
            // image in the gallery.
            final ArrayList<String> imgUrls = new ArrayList<>();
            for (Comment.ImglistEntity imglistEntity : comment.imglist) {
                imgUrls.add(imglistEntity.imgsrc);
            }

            viewHolder.gridCommentImgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, GalleryImagesActivity.class);
                    intent.putStringArrayListExtra("list", imgUrls);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            viewHolder.gridCommentImgs.setVisibility(View.GONE);
        }

        // A comment already reported shows the reported label and can't be tapped. Otherwise the
        // report button is enabled again, because the row may be recycled.
        if ("1".equals(comment.isreport)) {
            viewHolder.tvReport.setText("已举报");
            viewHolder.tvReport.setEnabled(false);
        } else {
            viewHolder.tvReport.setEnabled(true);
            viewHolder.tvReport.setText("举报");
            viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new dialog is made on each tap, with the "举报事由" title. It replaces the
                    // field, so only the latest dialog can be dismissed on success.
                    myEditDialog = new MyEditDialog(mContext, "举报事由", "");
                    myEditDialog.dialog_title.setVisibility(View.VISIBLE);
                    myEditDialog.negative.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            myEditDialog.dismiss();
                        }
                    });

                    myEditDialog.positive.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // The text is trimmed first, so input with only spaces counts as
                            // empty. It shows the toast, and the dialog stays open.
                            String reportContent = myEditDialog.dialog_message.getText().toString().trim();
                            if (StringUtil.isEmpty(reportContent)) {
                                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                            } else {
                                SessionUtil sessionUtil = new SessionUtil(mContext);
                                // The reporter is the logged-in user from the session. The request
                                // is asynchronous, and its answer arrives in OnMessageResponse.
                                String uid = sessionUtil.getUser().id;
                                articleModel.commentspostReport(comment.id, uid, type, reportContent);
                            }
                        }
                    });

                    myEditDialog.show();
                }
            });
        }

        // Only floors 1 to 3 get reply listeners. The child comment goes one floor deeper: from
        // floor "2" the extra is "3".
        if (Integer.valueOf(comment.floor) < 4) {
            viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PublishCommentActivity.class);
                    intent.putExtra("tid", comment.id);
                    intent.putExtra("pid", id);
                    intent.putExtra("type", type);
                    intent.putExtra("floor", (Integer.valueOf(comment.floor) + 1) + "");
                    activity.startActivityForResult(intent, 100);
                }
            });
            // Tapping the content area starts the same reply as the reply button.
            viewHolder.layContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PublishCommentActivity.class);
                    intent.putExtra("tid", comment.id);
                    intent.putExtra("pid", id);
                    intent.putExtra("type", type);
                    intent.putExtra("floor", (Integer.valueOf(comment.floor) + 1) + "");
                    activity.startActivityForResult(intent, 100);
                }
            });
        }

        return null;
    }

    /**
     * Runs for report answers from articleModel. Its message is toasted whether the report worked
     * or not. On failure the dialog stays open so the user can try again.
     */
    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta = new Status(jo);
        Toast.makeText(mContext, sta.message, Toast.LENGTH_SHORT).show();
        // A second report's success finds the dialog already dismissed by the first.
        if (sta.code == Status.OK && myEditDialog != null) {
            myEditDialog.dismiss();
            myEditDialog = null;
        }
    }

    /**
     * Fields are package-private so the injector class can assign them. They are filled once per
     * new row.
     */
    class ViewHolder extends BeeCellHolder {
        @InjectView(R.id.img_goodspic)
        RoundedWebImageView imgGoodspic;
        @InjectView(R.id.tv_username)
        TextView tvUsername;
        @InjectView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @InjectView(R.id.tv_reply_who)
        TextView tvReplyWho;
        @InjectView(R.id.lay_reply_who)
        LinearLayout layReplyWho;
        @InjectView(R.id.tv_content)
        EmojiTextView tvContent;
        @InjectView(R.id.tv_reply)
        TextView tvReply;
        @InjectView(R.id.tv_user_reply)
        TextView tvUserReply;

        @InjectView(R.id.tv_report)
        TextView tvReport;
        @InjectView(R.id.lay_one)
        RelativeLayout layOne;
        @InjectView(R.id.list_data)
        MyListView listData;
        @InjectView(R.id.grid_comment_imgs)
        GridView gridCommentImgs;
        @InjectView(R.id.lay_content)
        LinearLayout layContent;
        @InjectView(R.id.img)
        ImageView img;

        ViewHolder(View view) {
            // Fills every annotated field from the row view. If one of those ids is missing from
            // comment_item, it fails.
            ButterKnife.inject(this, view);
        }
    }
}
