/*
 * Lets a signed-in user write a reply with text, emoji and images, uploads the images, posts the
 * reply and then requests one point for the user. onCreate reads pid, tid, type and floor from the
 * launching intent, wires the views and registers the activity with the upload and article models,
 * whose replies all arrive in OnMessageResponse. Publishing runs as a chain: onClick starts one
 * upload per image, and each upload reply adds a URL to imgUrls. The last upload reply sends
 * commentspostInfo, a successful post sends addPoints, and a successful addPoints returns
 * COMMENT_SUCCESS and closes the screen. The isEmojShow and isInputShow flags are shared by
 * onClick and the layout listener and track whether the emoji grid or the keyboard occupies the
 * bottom panel.
 */
package com.tellarix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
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
import com.ZalteZa.view.MyProgressDialog;
import com.ZalteZa.view.ToastView;
import com.tellarix.R;
import com.tellarix.adapter.EmojsAdapter;
import com.tellarix.adapter.ImageAddAdapter;
import com.tellarix.fragment.PhotoFragmentNoCrop_Dialog;
import com.tellarix.model.ArticleModel;
import com.tellarix.model.UpLoadIMGModel;
import com.tellarix.protocol.ImageAddItem;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishCommentActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_publish)
    TextView tvPublish;
    @InjectView(R.id.edt_content)
    EmojiEditText edtContent;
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
    @InjectView(R.id.list_imgs)
    HListView listImgs;
    @InjectView(R.id.grid_emojs)
    GridView gridEmojs;
    @InjectView(R.id.lay_root)
    LinearLayout layRoot;
    /**
     * Backing list handed to the adapter. Later code reads and edits imageAddAdapter.dataList
     * instead, and its size is the number of upload replies a publish waits for.
     */
    ArrayList<ImageAddItem> imageAddItems = new ArrayList<ImageAddItem>();
    private ImageAddAdapter imageAddAdapter;
    private Intent intent;
    private ArrayList<String> selectedPicture;
    private Bundle args;
    private UpLoadIMGModel upLoadIMGModel;
    private ArticleModel articleModel;
    private MyProgressDialog myProgressDialog;
    private PhotoFragmentNoCrop_Dialog photoFragment_Dialog;
    private InputMethodManager inputMethodManager;
    /**
     * Starts with the keyboard counted as open and the emoji grid hidden, matching the forced
     * showSoftInput at the end of onCreate.
     */
    private boolean isEmojShow = false;
    private boolean isInputShow = true;
    /**
     * Result code given to the caller only after the points request succeeds, not when the post
     * itself succeeds.
     */
    private final static int COMMENT_SUCCESS = 101;
    /**
     * Request codes that let onActivityResult tell a gallery pick (0) from a camera capture (520).
     */
    private final static int REQUEST_PICK = 0;
    private final static int TAKE_PICTURE = 520;
    /**
     * These defaults are replaced in onCreate by the intent extras, which are null when the caller
     * omits them.
     */
    private String type = "bbs";
    private String tid;
    private String pid;
    private String categoryId;
    private String categoryName;
    private String content;
    /**
     * Set by getOutputMediaFileUri before the camera starts, and read back in onActivityResult for
     * TAKE_PICTURE. It stays null until the first capture attempt.
     */
    private String cameraPath=null;
    private String floor="1";
    /**
     * URLs returned by the upload endpoint for the current publish. The count is compared with the
     * image count to detect the last upload.
     */
    private ArrayList<String> imgUrls= new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_publish_comment);
        // Must run before any injected field is used below, because it fills those fields from the
        // layout set just above.
        ButterKnife.inject(this);
        pid = getIntent().getStringExtra("pid");
        tid = getIntent().getStringExtra("tid");
        type = getIntent().getStringExtra("type");
        floor = getIntent().getStringExtra("floor");
        topviewTitle.setText("回复");
        topviewBack.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        imgEmoj.setOnClickListener(this);
        imgSelectpic.setOnClickListener(this);
        imgTakepic.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        layCommentView.setVisibility(View.VISIBLE);
        imageAddAdapter = new ImageAddAdapter(this, imageAddItems);
        listImgs.setAdapter(imageAddAdapter);
        upLoadIMGModel = new UpLoadIMGModel(this);
        upLoadIMGModel.addResponseListener(this);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        // Tapping an image whose status is 1 removes it from the strip. Gallery picks and camera
        // captures are both added with status 1, so every image added by this screen can be
        // removed this way.
        listImgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                ImageAddItem imageAddItem = (ImageAddItem) parent.getItemAtPosition(position);
                if(imageAddItem.status==1){
                    imageAddAdapter.dataList.remove(position);
                    imageAddAdapter.notifyDataSetChanged();
                }
            }
        });
        //表情
        ArrayList<Integer> emojs = new ArrayList<Integer>();
        // The grid is filled from ids in order, so grid position i shows ids[i] and tapping it
        // appends names[i]. The two arrays must line up index for index.
        for (int i=0;i<PublishCommunityActivity.ids.length;i++){
            emojs.add(PublishCommunityActivity.ids[i]);
        }
        EmojsAdapter emojsAdapter = new EmojsAdapter(this,emojs);
        gridEmojs.setAdapter(emojsAdapter);
        gridEmojs.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                edtContent.append(PublishCommunityActivity.names[position]);
            }
        });
        // Focuses the input and forces the keyboard up on entry, which is why isInputShow starts
        // true.
        edtContent.requestFocus();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
        // Runs on every layout pass and keeps the bottom panel in step with the keyboard. Example:
        // a root view 1920 px tall with layRoot at 1100 px gives a difference of 820, which is
        // above 100, so the first branch hides the images and emoji and points the arrow down. At
        // equal heights the difference is 0 and the else branch runs.
        layRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (layRoot.getRootView().getHeight() - layRoot.getHeight() > 100) { // if more than 100 pixels, its probably a keyboard...
                    //软键盘显示
                    listImgs.setVisibility(View.GONE);
                    imgBack.setImageResource(R.drawable.icon_arrow_down);
                    gridEmojs.setVisibility(View.GONE);
                    isInputShow = true;
                    isEmojShow = false;
                }
                else{
                    //软键盘不显示
                    isInputShow = false;
                    // While the emoji grid is open the keyboard is hidden on purpose, so the image
                    // strip stays hidden and the arrow is left as onClick set it.
                    if(!isEmojShow){
                        // The strip is shown only when images exist. With an empty list its
                        // current visibility is left unchanged.
                        if(imageAddAdapter.dataList.size()>0){
                            listImgs.setVisibility(View.VISIBLE);
                        }
                        imgBack.setImageResource(R.drawable.icon_arrow_up);
                    }
                }
            }

        });

    }


    /**
     * Dispatches on the URL suffix of the request: a points award, an image upload, or anything
     * else as the post reply. If the points request fails, nothing is shown and the screen stays
     * open.
     */
    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta = new Status(jo);
        if (url.endsWith("c=user&a=addPoints")) {
            if (sta.code == Status.OK) {
                new ToastView(this, "恭喜您获得1个点动币", "").show();
                setResult(COMMENT_SUCCESS);
                finish();
            }
        } else if(url.endsWith("c=public&a=upload")){
            if(sta.code==Status.OK){
                // The upload reply carries the URL nested as data.imgsrc.imgsrc.
                String imgsrc =  sta.data.optJSONObject("imgsrc").optString("imgsrc");
                imgUrls.add(imgsrc);
                // Uploads complete asynchronously, in any order. Post only when the count of
                // returned URLs equals the number of images. A failed upload never adds a URL, so
                // in that case the post is not sent; it ends the dialog instead (below).
                if(imgUrls.size()==imageAddAdapter.dataList.size()) {
                    if (myProgressDialog != null) {
                        myProgressDialog.dismiss();
                        myProgressDialog = null;
                    }
                    String uid = new SessionUtil(this).getUser().id;
                    if(imgUrls.size()>8){
                        toast("图片不能大于8张");
                    }else{
                        articleModel.commentspostInfo(type, pid, uid, tid, content,imgUrls,floor);
                    }

                }
            }else if (myProgressDialog != null) {
                myProgressDialog.dismiss();
                myProgressDialog = null;
                new ToastView(this, sta.message).show();
            }

        } else {
            // Any other URL is treated as the comment post response. It ends the progress dialog;
            // success triggers the 1.0 points request tied to the user's mobile number.
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
                myProgressDialog = null;
            }
            if (sta.code == Status.OK) {
                // The points request uses the session user's mobile number, while the post used
                // the user's id.
                User user = new SessionUtil(this).getUser();
                articleModel.addPoints(user.mobile, 1.0);
            } else {
                new ToastView(this, sta.message).show();
            }
        }


    }

    /**
     * Routes each clickable view on the screen by its id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.tv_publish:
                // The trimmed text is kept in a field because the post may be sent later, from
                // OnMessageResponse, once the uploads return. Text made only of spaces trims to
                // empty and is rejected before the dialog opens.
                content = edtContent.getText().toString().trim();
                if(StringUtil.isEmpty(content)){
                    new ToastView(this,"请填写回复内容").show();
                    return;
                }
                myProgressDialog = new MyProgressDialog(this, "发布中...");
                myProgressDialog.show();
               // More than 8 images blocks sending, and the progress dialog shown just above is
               // dismissed again.
               if(imageAddAdapter.dataList.size()>8){
                   myProgressDialog.dismiss();
                   toast("图片不能大于8张");
               }else{
                   // Each publish collects the URLs of its own uploads.
                   imgUrls.clear();
                   if(imageAddAdapter.dataList.size()>0){
                       // Uploads are started together, one per image. Example: three images start
                       // three uploads, and the post is sent from whichever successful reply
                       // brings imgUrls to three.
                       for(ImageAddItem imageAddItem:(ArrayList<ImageAddItem>) imageAddAdapter.dataList){
                           upLoadIMGModel.uploadImageFile(new File(imageAddItem.filePath));
                       }
                   }else {
                       // With no images the reply is posted at once with an empty URL list.
                       String uid = new SessionUtil(this).getUser().id;
                       if(imgUrls.size()>8){
                           toast("图片不能大于8张");
                       }else{
                           articleModel.commentspostInfo(type, pid, uid, tid, content,imgUrls,floor);
                       }
                   }
               }
                break;
            case R.id.img_emoj:
                // Both branches set the flags before hiding the keyboard. The layout pass caused
                // by the keyboard change runs after this handler, so it sees the new values. On
                // opening, the listener leaves the grid in place; on closing, the strip shown here
                // stays visible.
                if(isEmojShow){
                    imgBack.setImageResource(R.drawable.icon_arrow_up);
                    gridEmojs.setVisibility(View.GONE);
                    listImgs.setVisibility(View.VISIBLE);
                    isEmojShow = false;
                    isInputShow = false;
                    inputMethodManager.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
                }else{
                    imgBack.setImageResource(R.drawable.icon_arrow_down);
                    gridEmojs.setVisibility(View.VISIBLE);
                    listImgs.setVisibility(View.GONE);
                    isEmojShow = true;
                    isInputShow = false;
                    inputMethodManager.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
                }
                break;
            case R.id.img_selectpic:
                startActivityForResult(new Intent(this, SelectPictureActivity.class),REQUEST_PICK);
                break;
            case R.id.img_takepic:
                goCamare();
                break;
            // Works as a toggle. With neither the keyboard nor the grid open, it forces the
            // keyboard up; otherwise it closes both and shows the image strip.
            case R.id.img_back:
                if(!isInputShow&&!isEmojShow){
                    inputMethodManager.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
                    isInputShow = true;
                }else{
                    inputMethodManager.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
                    gridEmojs.setVisibility(View.GONE);
                    isInputShow = false;
                    isEmojShow = false;
                    listImgs.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lay_select_topic:
                intent = new Intent(this, TopicSelectActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns another result code and adds nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICK) {
                // The picker returns file paths as a serializable list, and each path becomes a
                // removable item. No count limit applies here; the eight-image limit is checked
                // only at publish.
                selectedPicture = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
                for (String filePath : selectedPicture) {
                    ImageAddItem imgItem = new ImageAddItem(1, filePath);
                    imageAddAdapter.dataList.add(imgItem);
                    imageAddAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // cameraPath was chosen before the camera was launched, and EXTRA_OUTPUT asks the
                // camera app to write the photo to that file.
                if (cameraPath != null) {
                    ImageAddItem imgItem = new ImageAddItem(1, cameraPath);
                    imageAddAdapter.dataList.add(imgItem);
                    imageAddAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Compresses the bitmap through Encoder.compressImage, writes it as JPEG at quality 90 to the
     * path name, then starts an upload of FileUtil.getTempImage(). That upload's reply goes
     * through the upload branch of OnMessageResponse. Any exception is printed, and the method
     * returns without uploading if it happens before that call.
     */
    public void saveImage(Bitmap b, String name) {
        try {
            Bitmap bb = Encoder.compressImage(b);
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
     * Reads the DATA column of the first row that the content resolver returns for contentUri.
     * With no rows it returns null.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * The output file is chosen first so that cameraPath is set before the camera app runs.
     */
    protected void goCamare() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = getOutputMediaFileUri();
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Builds a file in the public Pictures directory under the subfolder Night, named IMG_ plus
     * the current time to the second, and records its path in cameraPath. It returns null, leaving
     * cameraPath unchanged, if that folder cannot be created. Two captures within the same second
     * get the same name.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile = null;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        return Uri.fromFile(mediaFile);
    }

}
