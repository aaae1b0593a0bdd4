/*
 * Shows one image described by an IndexImage from the fragment arguments, and turns a tap on it
 * into either a login screen or an article detail screen. The view is bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.view.WebImageView;
import com.tellarix.R;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.protocol.IndexImage;
import com.tellarix.protocol.User;

public class ImageLoadFragment extends Fragment{
    @InjectView(R.id.img_load)
    WebImageView imgLoad;
    private IndexImage indexImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.imgload,null);
        ButterKnife.inject(this, v);
        // The "indeximg" argument must be present: its imgsrc picks the image, and the click
        // handler reads its id later.
        indexImage = (IndexImage) getArguments().getSerializable("indeximg");
        String imgUrl = indexImage.imgsrc;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionUtil sessionUtil = new SessionUtil(getActivity());
                User user = sessionUtil.getUser();
                // With no session user the tap opens login. With a user but an empty id, the tap
                // does nothing.
                if(user == null){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else if(!StringUtil.isEmpty(indexImage.id)){
                    Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    intent.putExtra("id",indexImage.id);
                    getActivity().startActivity(intent);
                }
            }
        });
        // imgsrc is a relative path appended to a fixed upload base. An empty imgsrc leaves the
        // view without a loaded image.
        if(!StringUtil.isEmpty(imgUrl)){
            imgLoad.setImageWithURL(getActivity(), "http://203.0.113.10/Uploads/"+imgUrl);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls imgLoad so the fragment holds no view after teardown.
        ButterKnife.reset(this);
    }
}
