/*
 * Lists the photo paths from the launch intent as checkable rows, and the delete button is wired
 * to DuplicateDeleteClickListener. deleteSelected reads the ListView's checked positions, deletes
 * each checked file, asks MediaScanHelper to rescan a path whose delete succeeded, and removes the
 * path from the list that backs the adapter.
 */
package com.gmiles.cleaner.module.home.duplicate.gallery;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.gmiles.cleaner.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.DuplicateConfirmDialog;
import unnamed.DuplicateDeleteClickListener;
import unnamed.MediaScanHelper;

/** Shows the duplicate photos it is given (paths in {@link #EXTRA_PATHS}) and deletes the checked ones. */
public class PhotoActivity extends AppCompatActivity {
    public static final String EXTRA_PATHS = "paths";

    public DuplicateConfirmDialog confirmDialog;
    private ArrayList<String> photos;
    private ArrayAdapter<String> adapter;
    private ListView photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // A missing extra gives an empty list, so the screen still opens.
        photos = paths != null ? paths : new ArrayList<>();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, photos);
        photoList = findViewById(R.id.photo_list);
        photoList.setAdapter(adapter);
        findViewById(R.id.photo_delete).setOnClickListener(new DuplicateDeleteClickListener(this));
    }

    /** Deletes the checked photos, has the media store drop them and takes them off the list. */
    public void deleteSelected() {
        SparseBooleanArray checked = photoList.getCheckedItemPositions();
        // Walks from the end so that removing index i does not shift the positions still to be
        // checked: with rows 1 and 3 checked, removing 3 first leaves row 1 at index 1.
        for (int i = photos.size() - 1; i >= 0; i--) {
            if (checked.get(i)) {
                // The path leaves the list even when deleting the file fails.
                String path = photos.remove(i);
                if (new File(path).delete()) {
                    MediaScanHelper.scan(this, path);
                }
            }
        }
        // The old checked positions would now point at different rows, so they are cleared.
        photoList.clearChoices();
        adapter.notifyDataSetChanged();
    }
}
