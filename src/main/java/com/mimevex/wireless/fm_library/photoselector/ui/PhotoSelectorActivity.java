/*
 * Shows the device's images in a grid and lets the user choose up to a limit given in the start
 * intent, then finishes with the chosen ones. The read permission is checked or requested first.
 * Images are then queried on a background thread and swapped into mPhotos on the main thread.
 * mSelected holds the chosen models in the order they were tapped; toggle keeps each model's
 * checked flag in step with that list.
 */
package com.mimevex.wireless.fm_library.photoselector.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's gallery: the device's images, newest first, in a grid; up to "key_max" of them can be
 * chosen. "完成" returns them as the extra "photos" (an ArrayList of PhotoModel).
 */
public class PhotoSelectorActivity extends Activity {
    public static final String KEY_MAX = "key_max";
    public static final String KEY_PHOTOS = "photos";
    private static final int REQUEST_CODE_READ = 1;

    private final List<PhotoModel> mPhotos = new ArrayList<>();
    private final ArrayList<PhotoModel> mSelected = new ArrayList<>();
    private int mMax;
    private TextView mEmptyTv;
    private Button mDoneBtn;
    private PhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_photo_selector);
        setTitle(R.string.photo_selector_title);
        // The limit is at least 1, e.g. a missing extra or 0 gives 1.
        mMax = Math.max(1, getIntent().getIntExtra(KEY_MAX, 1));
        mEmptyTv = (TextView) findViewById(R.id.photo_selector_empty_tv);
        mDoneBtn = (Button) findViewById(R.id.photo_selector_done_btn);
        GridView grid = (GridView) findViewById(R.id.photo_selector_gv);
        mAdapter = new PhotoAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(mPhotos.get(position));
            }
        });
        mDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                Bundle extras = new Bundle();
                // A copy is put in the extra as an ArrayList, so it is Serializable and keeps the
                // tap order.
                extras.putSerializable(KEY_PHOTOS, new ArrayList<>(mSelected));
                data.putExtras(extras);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.photo_selector_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Before anything is chosen, the button shows 0 of the limit and is disabled.
        refreshDone();
        // From API 33 images are read with READ_MEDIA_IMAGES, before that with
        // READ_EXTERNAL_STORAGE; below API 23 nothing is asked at run time and photos load at
        // once.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_CODE_READ);
        } else {
            loadPhotos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since one permission was requested; on denial the
        // empty text shows and the grid stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            mEmptyTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unchecking always works; checking is refused with a toast once mMax are chosen, e.g. with
     * mMax 3 a fourth tap only shows the tip.
     */
    private void toggle(PhotoModel photo) {
        if (photo.isChecked()) {
            photo.setChecked(false);
            mSelected.remove(photo);
        } else if (mSelected.size() >= mMax) {
            Toast.makeText(this, getString(R.string.photo_selector_max_tip, mMax), Toast.LENGTH_SHORT).show();
            return;
        } else {
            photo.setChecked(true);
            mSelected.add(photo);
        }
        mAdapter.notifyDataSetChanged();
        refreshDone();
    }

    private void refreshDone() {
        // Shows the count and the limit, e.g. 2 of 5; the button is disabled while nothing is
        // chosen, so "done" never returns an empty list.
        mDoneBtn.setText(getString(R.string.photo_selector_done, mSelected.size(), mMax));
        mDoneBtn.setEnabled(!mSelected.isEmpty());
    }

    private void loadPhotos() {
        // The query runs on the thread pool, and the Handler brings the list back to the main
        // thread, where the views and mPhotos are changed.
        final Handler main = new Handler(Looper.getMainLooper());
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<PhotoModel> photos = new ArrayList<>();
                // Only the file path column is read, newest added first. Try-with-resources closes
                // the cursor, and a failing query leaves the list empty.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        photos.add(new PhotoModel(cursor.getString(0)));
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced on the main thread, so it does not change under the
                        // adapter while it draws.
                        mPhotos.clear();
                        mPhotos.addAll(photos);
                        mAdapter.notifyDataSetChanged();
                        mEmptyTv.setVisibility(mPhotos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public Object getItem(int position) {
            return mPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled; a reused row gets the tag, image load and check mark of its new
            // position.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.fm_photo_selector_item, parent, false);
            }
            PhotoModel photo = mPhotos.get(position);
            ImageView image = (ImageView) convertView.findViewById(R.id.photo_selector_item_iv);
            String path = photo.getOriginalPath();
            // The picture's degree is read here on the main thread and passed to the loader as a
            // string along with the path.
            String degree = String.valueOf(ImageUtils.readPictureDegree(path));
            image.setTag(path);
            new LoadImageAsyncTask(image, false).execute(path, degree);
            // The check mark follows the model's checked flag, which toggle keeps in step with
            // mSelected.
            convertView.findViewById(R.id.photo_selector_item_check_tv).setVisibility(photo.isChecked() ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
