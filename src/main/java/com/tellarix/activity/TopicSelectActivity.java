/*
 * Lets the user pick a category for a new post. onCreate asks ArticleModel for the bbs categories,
 * and OnMessageResponse turns the reply's list into a grid. A tap on a real category returns its
 * id and title to the caller and closes the screen.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.TopicSelectAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Category;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表主题选择模块
 */
public class TopicSelectActivity extends BaseActivity implements View.OnClickListener , BusinessResponse {
    /**
     * Passed as the result code to setResult; it equals Activity.RESULT_FIRST_USER, so a caller
     * must compare against this value and not RESULT_OK.
     */
    public static final int TOPIC_SELECT_RESULT = 1 ;

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.list_data)
    GridView listData;

    private Intent intent;
    private ArticleModel articleModel;
    private TopicSelectAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_topic_select);
        ButterKnife.inject(this);

        topviewTitle.setText("选择模块");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        
        articleModel=new ArticleModel(this);
        articleModel.addResponseListener(this);
        // The listener is registered first so the reply to this request reaches OnMessageResponse.
        articleModel.getCates("bbs");
    }

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		if (url.endsWith("c=category&a=getList")) {
			final Status sta=new Status(jo);
			if (sta.code==Status.OK) {
				Gson gson=new Gson();
				// Gson reads the list array in sta.data into Category objects; the TypeToken
				// supplies the element type that generics alone would lose.
				ArrayList<Category> cates = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Category>>() {}.getType());
				// Padding makes the count even; for example, 5 categories become 6 with one
				// placeholder whose id is -1.
				if (cates.size()%2 != 0) {
					cates.add(new Category("-1","","","")); //添加一个假数据，用于单独显示单个元素
				}
				adapter   = new TopicSelectAdapter(this,cates);
				listData.setAdapter(adapter);
				listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						Category category = (Category) parent.getItemAtPosition(position);
						// Tapping the placeholder does nothing; a real item sends its id and title
						// as extras under those keys.
						if (!"-1".equals(category.id)) { //过滤掉假数据
							intent = new Intent();
							intent.putExtra("id", category.id);
							intent.putExtra("title", category.title);
							setResult(TOPIC_SELECT_RESULT, intent);
							finish();
						}
					}
				});
			}
		}
	}
	
    @Override
    public void onClick(View v) {

        switch(v.getId()) {
            case R.id.topview_back: //返回
                finish();
                break;
        }
    }
}
