// Stands in for EasyPhotos' album/camera screen (EasyPhotos is not served): a grid of the device's
// images to tick, or the system camera; answers RESULT_OK with "keyOfEasyPhotosResult" Photos.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike EasyPhotos' own screen, this one has no album folder list and no photo preview: one grid
 * of all device images, newest first, numbered in the order they are ticked.
 */
public class EasyPhotosActivity extends Activity {
    public static ImageEngine imageEngine;
    private final List<Photo> photos = new ArrayList<>();
    private final List<Uri> uris = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();
    private String authority;
    private int count;
    private File cameraFile;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authority = getIntent().getStringExtra("authority");
        count = getIntent().getIntExtra("count", 1);
        String need = authority != null ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, need) == PackageManager.PERMISSION_GRANTED) {
            open();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{need}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            open();
        } else {
            Toast.makeText(this, "缺少权限", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void open() {
        if (authority != null) {
            cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, authority, cameraFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                startActivityForResult(intent, 2);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "无可用相机", Toast.LENGTH_SHORT).show();
                finish();
            }
            return;
        }
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // Only path and size are filled; EasyPhotos' Photo also carries the uri, name,
                // width, height and type.
                photos.add(new Photo(c.getString(1), c.getLong(2)));
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
            }
        }
        buildViews();
    }

    private void buildViews() {
        int cell = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = text(photos.isEmpty() ? "没有图片" : "选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        done = text("");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
            finish();
        });
        bar.addView(done);
        root.addView(bar, -1, -2);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int i) {
                return photos.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                FrameLayout frame = (FrameLayout) view;
                if (frame == null) {
                    frame = new FrameLayout(EasyPhotosActivity.this);
                    frame.setLayoutParams(new AbsListView.LayoutParams(-1, cell));
                    ImageView image = new ImageView(EasyPhotosActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    frame.addView(image, -1, -1);
                    frame.addView(text(""), new FrameLayout.LayoutParams(-2, -2, Gravity.END));
                }
                if (imageEngine != null) {
                    imageEngine.loadPhoto(EasyPhotosActivity.this, uris.get(i), (ImageView) frame.getChildAt(0));
                }
                int n = picked.indexOf(photos.get(i));
                ((TextView) frame.getChildAt(1)).setText(n < 0 ? "○" : String.valueOf(n + 1));
                return frame;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, v, i, id) -> {
            Photo photo = photos.get(i);
            if (!picked.remove(photo)) {
                if (picked.size() >= count) {
                    Toast.makeText(this, "最多只能选择" + count + "张", Toast.LENGTH_SHORT).show();
                    return;
                }
                picked.add(photo);
            }
            update();
        });
        root.addView(grid, -1, -1);
        setContentView(root);
        update();
    }

    private TextView text(String s) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setShadowLayer(2, 0, 0, Color.BLACK);
        t.setTextSize(16);
        t.setPadding(24, 24, 24, 24);
        return t;
    }

    private void update() {
        done.setText("完成(" + picked.size() + "/" + count + ")");
        done.setEnabled(!picked.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && cameraFile.length() > 0) {
            picked.add(new Photo(cameraFile.getAbsolutePath(), cameraFile.length()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        } else {
            cameraFile.delete();
        }
        finish();
    }
}
