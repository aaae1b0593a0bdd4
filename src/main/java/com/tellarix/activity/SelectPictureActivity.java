/*
 * Lists the device's image file paths, newest first, in a grid whose cells are drawn from two
 * shared lists: pictures, filled once in onCreate, and selectedPicture, changed by item clicks.
 * Each click toggles one path in selectedPicture, capped at MAX_PICTURES, and then calls
 * notifyDataSetChanged, so every visible cell rebinds its tick and cover from that list. The
 * confirm button returns selectedPicture as the result.
 */
package com.tellarix.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tellarix.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the pictures on the device (newest first) to tick several of them. The confirm button
 * answers RESULT_OK with "intent_selected_picture" = ArrayList of the ticked file paths, in the
 * order they were ticked; back answers RESULT_CANCELED. At most 8 can be ticked, the number of
 * images the publish and vote screens accept.
 */
public class SelectPictureActivity extends Activity {

    /**
     * Once selectedPicture holds this many paths, a click on an unticked picture only shows a
     * toast, while a ticked one can still be unticked.
     */
    private static final int MAX_PICTURES = 8;

    /**
     * Grid position is the index into this list, so getItem, getView and the click handler all
     * read the same path for a position.
     */
    private ArrayList<String> pictures = new ArrayList<String>();
    /**
     * A path is in here at most once, because a click on a path already in the list removes it
     * instead of adding it again.
     */
    private ArrayList<String> selectedPicture = new ArrayList<String>();
    private PictureAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_picture);

        // Only the DATA column, the file path, is asked for, so getString(0) below reads it;
        // DATE_ADDED DESC puts the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver answers null when there is no media provider.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                pictures.add(cursor.getString(0));
            }
            cursor.close();
        }
        // With no pictures the grid has no cells, and the empty label is shown in their place.
        if (pictures.size() == 0) {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
        }

        GridView gridPictures = (GridView) findViewById(R.id.grid_pictures);
        adapter = new PictureAdapter();
        gridPictures.setAdapter(adapter);
        gridPictures.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = pictures.get(position);
                // Three cases. For example, with 8 ticked, a click on a ninth picture shows the
                // toast and the list stays at 8, while a click on one of the 8 removes it and
                // leaves 7.
                if (selectedPicture.contains(path)) {
                    // remove(Object) matches by equals and keeps the order of the remaining paths.
                    selectedPicture.remove(path);
                } else if (selectedPicture.size() >= MAX_PICTURES) {
                    Toast.makeText(SelectPictureActivity.this, "最多选择" + MAX_PICTURES + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    selectedPicture.add(path);
                }
                // Needed because getView reads the tick and cover state from selectedPicture every
                // time it binds a cell.
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult is called here, which is why the caller gets RESULT_CANCELED.
                finish();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // ArrayList is Serializable, so the list goes into the extra as is, in tick order,
                // and is empty if nothing was ticked.
                data.putExtra("intent_selected_picture", selectedPicture);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * One cell per picture: the image and a tick box with a tinted cover when ticked.
     */
    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position serves as the id, since pictures is not reordered after onCreate.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused, and the image, tick and cover are all set below, so
            // nothing from its earlier position stays on screen.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.select_picture_item, parent, false);
            }
            String path = pictures.get(position);
            boolean selected = selectedPicture.contains(path);
            ImageView imgPicture = (ImageView) convertView.findViewById(R.id.img_picture);
            // Glide replaces any earlier load on a recycled ImageView, so fast scrolling does not
            // show a picture from another position.
            Glide.with(SelectPictureActivity.this).load(new File(path))
                    .placeholder(R.drawable.default_image).centerCrop().into(imgPicture);
            ((CheckBox) convertView.findViewById(R.id.cb_selected)).setChecked(selected);
            convertView.findViewById(R.id.view_mask).setVisibility(selected ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
