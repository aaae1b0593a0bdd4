/*
 * Lets the user compose a post in one of three modes chosen by the whitch intent extra: a forum
 * post (0, the default), a share post (1) or feedback (2). The publish button checks the input and
 * then calls uploadImgs; in mode 1 a location prompt comes first. uploadImgs sends each attached
 * image through UpLoadIMGModel. OnMessageResponse collects the returned URLs in imgUrls until
 * their count matches the attached list, then publishes through ArticleModel. A successful publish
 * reply asks for a points award, and the award reply shows a toast and closes the screen. The
 * layout listener and the click handler share isInputShow and isEmojShow to track whether the
 * keyboard or the emoji grid fills the bottom area.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.FileUtil;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.EmojiEditText;
import com.ZalteZa.view.MyDialogTwo;
import com.ZalteZa.view.MyProgressDialog;
import com.ZalteZa.view.ToastView;
import com.ZalteZa.view.emojiParser;
import com.tellarix.R;
import com.tellarix.adapter.EmojsAdapter;
import com.tellarix.adapter.ImageAddAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.model.UpLoadIMGModel;
import com.tellarix.protocol.ImageAddItem;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布社区
 */
public class PublishCommunityActivity extends BaseActivity implements
        View.OnClickListener, BusinessResponse {

    /**
     * This request code is used both for the picture selector and for the topic selector.
     * onActivityResult tells the two apart by resultCode, not by this value.
     */
    private static final int REQUEST_PICK = 0;
    /**
     * Request code for the camera capture. Its result is read from cameraPath, not from the
     * returned Intent.
     */
    private static final int TAKE_PICTURE = 520;

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_publish)
    TextView tvPublish;
    @InjectView(R.id.edt_title)
    EditText edtTitle;
    @InjectView(R.id.tv_line)
    TextView tvLine;
    @InjectView(R.id.tv_category)
    TextView tvCategory;
    @InjectView(R.id.lay_select_topic)
    LinearLayout laySelectTopic;
    @InjectView(R.id.tv_line__ten)
    TextView tvLineTen;
    @InjectView(R.id.edt_content)
    EmojiEditText edtContent;
    @InjectView(R.id.list_imgs)
    HListView listImgs;
    @InjectView(R.id.cb_show_in_forum)
    CheckBox cbShowInForum;
    @InjectView(R.id.lay_cb)
    LinearLayout layCb;
    @InjectView(R.id.img_emoj)
    ImageView imgEmoj;
    @InjectView(R.id.tv_line_one)
    TextView tvLineOne;
    @InjectView(R.id.img_selectpic)
    ImageView imgSelectpic;
    @InjectView(R.id.tv_line_two)
    TextView tvLineTwo;
    @InjectView(R.id.img_takepic)
    ImageView imgTakepic;
    @InjectView(R.id.tv_line_three)
    TextView tvLineThree;
    @InjectView(R.id.img_back)
    ImageView imgBack;
    @InjectView(R.id.lay_comment_view)
    RelativeLayout layCommentView;
    @InjectView(R.id.lay_root)
    LinearLayout layRoot;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.lay_address)
    LinearLayout layAddress;
    @InjectView(R.id.grid_emojs)
    GridView gridEmojs;

    /**
     * Backing list for imageAddAdapter. Later code adds and removes images through
     * imageAddAdapter.dataList.
     */
    ArrayList<ImageAddItem> imageAddItems = new ArrayList<ImageAddItem>();
    private String type; // 圈子：bbs，随便晒：share
    private String categoryId; // 栏目id
    private String categoryName; // 栏目名称
    private String title; // 标题
    private String content; // 内容
    /**
     * Set only by the show-in-forum checkbox and sent to publishArticle. In mode 1 a value of 1
     * also makes a category required before publishing.
     */
    private int isBbs = 0; // 是否发布到论坛 0:不发，1：发

    private Intent intent;
    private ImageAddAdapter imageAddAdapter;
    /**
     * Mode taken from the "whitch" extra: 1 means share, 2 means feedback, and any other value
     * uses the new-post title.
     */
    private int whitch;

    /**
     * Paths returned by SelectPictureActivity under "intent_selected_picture". Each path becomes
     * an ImageAddItem with status 1.
     */
    private ArrayList<String> selectedPicture; // 选择的相册图片
    private ArticleModel articleModel;
    private UpLoadIMGModel upLoadIMGModel;
    /**
     * isEmojShow is true while the emoji grid replaces the keyboard. isInputShow is true while the
     * layout listener last saw the keyboard open. isLocation holds the last answer to the location
     * prompt and starts false.
     */
    private boolean isEmojShow = false;
    private boolean isLocation=false;
    private boolean isInputShow = true;
    private boolean isShowPre = false;
    private boolean fromUser = false;
    /**
     * Used to force the keyboard open and to hide it when the emoji grid or the collapse arrow
     * takes over.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_publish_community);

        // Fills every @InjectView field. All the view calls below rely on these fields being
        // non-null.
        ButterKnife.inject(this);

        whitch = getIntent().getIntExtra("whitch", 0);
        // In share mode the topic row starts hidden and appears only when the forum checkbox is
        // checked. The address row shows the "address" value saved in the "user" preferences, or
        // an empty string if none is saved.
        if (whitch == 1) {
            laySelectTopic.setVisibility(View.GONE);
            layCb.setVisibility(View.VISIBLE);
            cbShowInForum.setText("    显示在论坛中");

            topviewTitle.setText("创建随便晒");

            layAddress.setVisibility(View.VISIBLE);
            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
            String address = sp.getString("address", "");
            tvAddress.setText(address);

        } else if (whitch == 2) {
            // Feedback mode hides the topic, checkbox and address rows, so feedback carries only a
            // title, content and images.
            laySelectTopic.setVisibility(View.GONE);
            layCb.setVisibility(View.GONE);
            layAddress.setVisibility(View.GONE);
            topviewTitle.setText("意见反馈");
        } else {
            topviewTitle.setText("创建新帖");
        }

        // The category can arrive preselected through the "id" and "title" extras. If no title is
        // given, the label keeps its layout text until a topic is chosen.
        categoryId = getIntent().getStringExtra("id");
        categoryName = getIntent().getStringExtra("title");
        if (!StringUtil.isEmpty(categoryName)) {
            tvCategory.setText(categoryName);
        }

        topviewBack.setOnClickListener(this);
        laySelectTopic.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        imgEmoj.setOnClickListener(this);
        imgSelectpic.setOnClickListener(this);
        imgTakepic.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        // Checking the box shows the topic row and sets isBbs to 1; unchecking hides the row and
        // resets isBbs to 0.
        cbShowInForum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {

                if (isChecked) {
                    laySelectTopic.setVisibility(View.VISIBLE);
                } else {
                    laySelectTopic.setVisibility(View.GONE);
                }
                isBbs = isChecked ? 1 : 0;
            }
        });

        layCommentView.setVisibility(View.VISIBLE);

        imageAddAdapter = new ImageAddAdapter(this, imageAddItems);
        listImgs.setAdapter(imageAddAdapter);

        // 初始化调用接口
        upLoadIMGModel = new UpLoadIMGModel(this);
        // Both models report to OnMessageResponse, which tells their replies apart by the request
        // URL.
        upLoadIMGModel.addResponseListener(this);

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);

        // Copies the drawable ids into a list for EmojsAdapter. Grid position p shows ids[p] and
        // inserts names[p], so the two arrays must keep the same order.
        ArrayList<Integer> emojs = new ArrayList<Integer>();
        for (int i = 0; i < ids.length; i++) {
            emojs.add(ids[i]);
        }
        EmojsAdapter emojsAdapter = new EmojsAdapter(this, emojs);
        gridEmojs.setAdapter(emojsAdapter);

        gridEmojs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                // Appends the token (for example "[1f600]") to the end of the text, not at the
                // cursor. It is converted by emojiParser only when the user publishes.
                edtContent.append(names[position]);
            }
        });
        edtContent.requestFocus();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The content box gets focus and the keyboard is forced open as soon as the screen
        // appears.
        inputMethodManager.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
        // 点击删除图片
        listImgs.setOnItemClickListener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view,
                    int position, long id) {

                ImageAddItem imageAddItem = (ImageAddItem) parent
                        .getItemAtPosition(position);
                // Only items with status 1 are removed on tap. Both the picker and the camera add
                // items with status 1, so any attached image can be removed this way. When the
                // list empties, the strip is hidden.
                if (imageAddItem.status == 1) {
                    imageAddAdapter.dataList.remove(position);
                    imageAddAdapter.notifyDataSetChanged();
                    if (imageAddAdapter.dataList.size() <= 0) {
                        listImgs.setVisibility(View.GONE);
                    }
                }
            }
        });

        layRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The rise in the gap between the window's root view and layRoot is taken
                        // as the keyboard height. For example, a root of 1920 px and a layRoot of
                        // 1200 px give 720 > 100, so the keyboard counts as open. A 40 px
                        // difference counts as closed.
                        int heightDiff = (layRoot.getRootView().getHeight() -layRoot.getHeight());
                        if (heightDiff > 100) { // 大概高度超过100，说明键盘弹出了
                            
                            listImgs.setVisibility(View.GONE);
                            gridEmojs.setVisibility(View.GONE);
                            layCb.setVisibility(View.GONE);
                            layAddress.setVisibility(View.GONE);
                            imgBack.setImageResource(R.drawable.icon_arrow_down);
                            isInputShow = true;
                            isEmojShow=false;
                        } else {
                            isInputShow = false;
                            // While the emoji grid is open with the keyboard closed, returning
                            // early keeps the image strip and share rows hidden behind the grid.
                            if (isEmojShow) {
                                return;
                            }
                            if (imageAddAdapter.dataList.size() > 0) {
                                listImgs.setVisibility(View.VISIBLE);
                            }
                            // Only share mode shows the forum checkbox and address rows again once
                            // the keyboard closes.
                            if(whitch==1){
                                layCb.setVisibility(View.VISIBLE);
                                layAddress.setVisibility(View.VISIBLE);
                            }
                            imgBack.setImageResource(R.drawable.icon_arrow_up);
                        }
                    }
                });
    }

    /**
     * Either answer closes the dialog, records the choice in isLocation and starts uploadImgs.
     * publishArticle later sends isLocation with the post.
     */
    private void showLoationDialog() {
        final MyDialogTwo myproDialog = new MyDialogTwo(this, "系统提示",
                "是否允许显示地理位置信息");
        myproDialog.positive.setText("是");
        myproDialog.negative.setText("否");
        myproDialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myproDialog.dismiss();
                isLocation=false;
                uploadImgs();
            }
        });
        myproDialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myproDialog.dismiss();
                isLocation=true;
                uploadImgs();
            }
        });
        myproDialog.show();
    }

    private MyProgressDialog myProgressDialog;
    private ArrayList<String> imgUrls = new ArrayList<>();

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
            throws JSONException {

        Status sta = new Status(jo);
        // Reply to the points award. Only success shows the toast and closes the screen; any other
        // code leaves it open with no message.
        if (url.endsWith("c=user&a=addPoints")) {
            if (sta.code == Status.OK) {
                new ToastView(PublishCommunityActivity.this, "恭喜您获得1个点动币", "")
                        .show();
                finish();
            }
        } else if (url.endsWith("c=public&a=upload")) {
            // Each successful upload reply adds one URL. For example, with 3 attached images the
            // third reply makes imgUrls hold 3 entries and triggers publishing. A reply that is
            // not OK adds nothing, so the count never reaches the list size and nothing is
            // published.
            if (sta.code == Status.OK) {

                // The URL is read from data.imgsrc.imgsrc in the upload reply.
                String imgsrc = sta.data.optJSONObject("imgsrc").optString(
                        "imgsrc");
                imgUrls.add(imgsrc);
                // 如果需要上传的图片都上传完了，再调用接口发布
                if (imgUrls.size() == imageAddAdapter.dataList.size()) {
                    if (myProgressDialog != null) {
                        myProgressDialog.dismiss();
                        myProgressDialog = null;
                    }
                    // In feedback mode the screen closes right after publisFeedBack sends its
                    // request, without waiting for the reply.
                    if(whitch==2){
                        publisFeedBack();
                        finish();
                    }else{
                        publishArticle();
                    }
                    
                }
            }
        } else {
            // Any other URL is treated as the publish or feedback reply. It ends the progress
            // dialog; success triggers a one-point award for the current user's mobile.
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
                myProgressDialog = null;
            }
            if (sta.code == Status.OK) {
                User user = new SessionUtil(this).getUser();
                articleModel.addPoints(user.mobile, 1.0);
                
            } else {
                // A failed publish shows the server's message and keeps the screen open, so the
                // user can edit and publish again.
                new ToastView(PublishCommunityActivity.this, sta.message)
                         .show();
            }
        }
    }

    /**
     * Sends the title and content that onClick stored, with the uploaded URLs and the session
     * user's id. The limit of 8 mirrors the check in onClick, applied here to the uploaded URLs.
     */
    private void publisFeedBack() {

        String uid = new  SessionUtil(this).getUser().id;
        if (imgUrls.size() > 8) {
            toast("图片不能大于8张");
        } else {
            articleModel.gbookpostInfo(uid, title, content, imgUrls);
        }
        
        
    }

    /**
     * Sends the post with the type, category, isBbs flag and location choice set earlier. The
     * address label's text is sent as the address, and "" is sent when StringUtil.isEmpty accepts
     * it.
     */
    private void publishArticle() {
        String uid = new SessionUtil(this).getUser().id;
        if (imgUrls.size() > 8) {
            toast("图片不能大于8张");
        } else {
            String address = tvAddress.getText().toString();
            if (StringUtil.isEmpty(address)) {
                address = "";
            }
            articleModel.publishArticle(type, categoryId, uid, title, content,
                    imgUrls, isBbs,isLocation,address);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.topview_back:
            finish();

            break;
        case R.id.tv_publish:

            // Checks run in this order, and each failure shows a message and breaks, so nothing is
            // uploaded. For example, 9 attached images are rejected before the title is even read.
            if (imageAddAdapter.dataList.size() > 8) {
                toast("图片不能大于8张");
                break;
            }
            title = edtTitle.getText().toString().trim();
            if (StringUtil.isEmpty(title)) {
                new ToastView(PublishCommunityActivity.this, "请填写标题").show();
                break;
            }
            content = edtContent.getText().toString().trim();
            // Content is passed through emojiParser.emojiText before the empty check, so the check
            // applies to the converted text.
            content=emojiParser.emojiText(content);
            if (StringUtil.isEmpty(content)) {
                new ToastView(PublishCommunityActivity.this, "请填写内容").show();
                break;
            }

            // Mode 0 posts as "bbs" and mode 1 as "share". Feedback and any other mode keep the
            // empty type, which only publishArticle would send.
            type = "";
            if (whitch == 0) {
                type = "bbs";
            } else if (whitch == 1) {
                type = "share";
            }

            // A share post needs at least one image, and a category only when it is also shown in
            // the forum. A forum post always needs a category.
            if (whitch == 1) {
                if (imageAddAdapter.dataList == null || imageAddAdapter.dataList.size() <= 0) {
                    toast("随便晒必须设置最少一张图片");
                    break;
                }
                if (isBbs == 1 && StringUtil.isEmpty(categoryId)) {
                    new ToastView(PublishCommunityActivity.this, "请选择帖子模块").show();
                    break;
                }
            } else if (whitch == 0) {
                if (StringUtil.isEmpty(categoryId)) {
                    new ToastView(PublishCommunityActivity.this, "请选择帖子模块").show();
                    break;
                }
            }
            // Only share mode asks about location. Other modes upload at once, and isLocation
            // keeps its last value, which is false unless a prompt set it.
            if (whitch == 2) {
                uploadImgs();
            } else {
                if (whitch == 1) {
                     showLoationDialog();
                } else {
                    uploadImgs();
                }
            }

            break;
        case R.id.img_emoj:

            // The emoji button toggles the grid. Either way the keyboard is hidden. Closing the
            // grid brings back the image strip when images exist; opening it hides the strip and
            // switches the arrow to point down.
            if (isEmojShow) {
                
                imgBack.setImageResource(R.drawable.icon_arrow_up);
                gridEmojs.setVisibility(View.GONE);
                if (imageAddAdapter.dataList.size() > 0) {
                    listImgs.setVisibility(View.VISIBLE);
                }
                isEmojShow=false;
                isInputShow = false;
                inputMethodManager.hideSoftInputFromWindow(
                    edtContent.getWindowToken(), 0);
            }else {
                imgBack.setImageResource(R.drawable.icon_arrow_down);
                inputMethodManager.hideSoftInputFromWindow(
                        edtContent.getWindowToken(), 0);
                isInputShow = false;
                listImgs.setVisibility(View.GONE);
                gridEmojs.setVisibility(View.VISIBLE);
                isEmojShow=true;
            }
            break;
        case R.id.img_selectpic:
            // The selector returns chosen paths in onActivityResult under REQUEST_PICK with
            // RESULT_OK.
            startActivityForResult(new Intent(this, SelectPictureActivity.class), REQUEST_PICK);
            break;
        case R.id.img_takepic:
            goCamare();
            break;
        case R.id.img_back:
            // The arrow collapses whatever is open, keyboard or emoji grid, and brings back the
            // image strip. When nothing is open, it forces the keyboard open instead.
            if (isInputShow||isEmojShow) {
                inputMethodManager.hideSoftInputFromWindow(
                        edtContent.getWindowToken(), 0);
                gridEmojs.setVisibility(View.GONE);
                isInputShow = false;
                isEmojShow=false;
                
            if (imageAddAdapter.dataList.size() > 0) {
                    listImgs.setVisibility(View.VISIBLE);
                }
            }else{
                if (!isInputShow&&!isEmojShow) {
                    inputMethodManager.showSoftInput(edtContent,
                            InputMethodManager.SHOW_FORCED);
                    isInputShow = true;
                }
            }
            break;
        case R.id.lay_select_topic:
            // The topic selector also uses REQUEST_PICK. Its reply is recognised by
            // TopicSelectActivity.TOPIC_SELECT_RESULT as the resultCode.
            intent = new Intent(this, TopicSelectActivity.class);
            startActivityForResult(intent, REQUEST_PICK);
            break;

        }
    }

    /**
     * Shows a cancelable progress dialog, then either uploads every attached file or publishes at
     * once when there are none. OnMessageResponse closes the dialog after the last upload or after
     * the publish reply.
     */
    private void uploadImgs() {
        myProgressDialog = new MyProgressDialog(this, "发布中...");
        myProgressDialog.show();
        myProgressDialog.setCanceledOnTouchOutside(true);
        myProgressDialog.mDialog.setCancelable(true);
        // Each publish collects the URLs of its own uploads.
        imgUrls.clear();

        if (imageAddAdapter.dataList.size() > 0) {
            // Each file is sent as its own request, and replies may arrive in any order. imgUrls
            // therefore collects URLs in reply order, not in attachment order.
            for (ImageAddItem imageAddItem : (ArrayList<ImageAddItem>) imageAddAdapter.dataList) {

                upLoadIMGModel.uploadImageFile(new File(
                        imageAddItem.filePath));
            }
        } else {
            if (whitch == 2) {
                publisFeedBack();
            } else {
                publishArticle();
            }
        }
    }

    /**
     * Picked pictures and camera shots are added only on RESULT_OK. The image strip becomes
     * visible later, through the layout listener or the emoji and arrow buttons, whenever the list
     * is not empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 代表获取图片成功
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK) {
                selectedPicture = (ArrayList<String>) data
                        .getSerializableExtra("intent_selected_picture");

                // New picks are added after the images already attached. The adapter is notified
                // after each item.
                for (String string : selectedPicture) {
                    ImageAddItem imgItem = new ImageAddItem(1, string);
                    imageAddAdapter.dataList.add(imgItem);
                    imageAddAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // cameraPath was set by getOutputMediaFileUri when the capture started. Without
                // it, the shot is ignored.
                if (cameraPath != null) {
                    ImageAddItem imgItem = new ImageAddItem(1, cameraPath);
                    imageAddAdapter.dataList.add(imgItem);
                    imageAddAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == TopicSelectActivity.TOPIC_SELECT_RESULT) {
            // A topic choice replaces the category id and label. isBbs does not change here.
            categoryId = data.getStringExtra("id");
            categoryName = data.getStringExtra("title");
            tvCategory.setText(categoryName);
        }
    }

    /**
     * Compresses the bitmap with Encoder.compressImage, writes it as JPEG at quality 90 to the
     * path name, then uploads FileUtil.getTempImage(). Any exception is printed and dropped, which
     * also skips the upload.
     */
    public void saveImage(Bitmap b, String name) {
        Bitmap bb;
        try {
            bb = Encoder.compressImage(b);
            FileOutputStream out = new FileOutputStream(name);
            bb.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            upLoadIMGModel.uploadImageFile(FileUtil.getTempImage());

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Returns the MediaStore DATA column of the first row for the URI, or null when the query has
     * no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null,
                null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to the file chosen by
     * getOutputMediaFileUri. The result arrives under TAKE_PICTURE.
     */
    protected void goCamare() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        Uri imageUri = getOutputMediaFileUri();

        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Builds a file in a "Night" folder under the public Pictures directory and stores its
     * absolute path in cameraPath for onActivityResult. If the folder cannot be created, it
     * returns null and leaves cameraPath unchanged.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The name uses a seconds-resolution timestamp, IMG_yyyyMMdd_HHmmss.jpg, so two captures
        // in the same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return Uri.fromFile(mediaFile);
    }

    /**
     * Written only by getOutputMediaFileUri and read only for the TAKE_PICTURE result.
     */
    private String cameraPath = null;

    /**
     * Images for the emoji grid, in grid order. Entry i pairs with names[i], and both arrays hold
     * 28 entries.
     */
    public static int[] ids = {

    R.drawable.emoji_1f600, R.drawable.emoji_1f601, R.drawable.emoji_1f602,
            R.drawable.emoji_1f603, R.drawable.emoji_1f604,
            R.drawable.emoji_1f605, R.drawable.emoji_1f606,
            R.drawable.emoji_1f607, R.drawable.emoji_1f609,
            R.drawable.emoji_1f610, R.drawable.emoji_1f611,
            R.drawable.emoji_1f612, R.drawable.emoji_1f613,
            R.drawable.emoji_1f614, R.drawable.emoji_1f615,
            R.drawable.emoji_1f616, R.drawable.emoji_1f617,
            R.drawable.emoji_1f618, R.drawable.emoji_1f619,
            R.drawable.emoji_1f620, R.drawable.emoji_1f621,
            R.drawable.emoji_1f622, R.drawable.emoji_1f623,
            R.drawable.emoji_1f624, R.drawable.emoji_1f625,
            R.drawable.emoji_1f626, R.drawable.emoji_1f627,
            R.drawable.emoji_1f628 };
    /**
     * Text tokens appended to the content when the matching ids entry is tapped. The order must
     * match ids entry for entry.
     */
    public static String[] names = { "[1f600]", "[1f601]", "[1f602]",
            "[1f603]", "[1f604]", "[1f605]", "[1f606]", "[1f607]", "[1f609]",
            "[1f610]", "[1f611]", "[1f612]", "[1f613]", "[1f614]", "[1f615]",
            "[1f616]", "[1f617]", "[1f618]", "[1f619]", "[1f620]", "[1f621]",
            "[1f622]", "[1f623]", "[1f624]", "[1f625]", "[1f626]", "[1f627]",
            "[1f628]" };

}
