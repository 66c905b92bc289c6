package com.zhy.tianaoweatheralbum.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zhy.tianaoweatheralbum.R;

/**
 * A life-index page: the index's name and what it tells, under a back button. The ten pages that
 * FragmentRight opens differ only in their two strings.
 */
public abstract class LifeIndexActivity extends AppCompatActivity {

    private final int titleId;
    private final int contentId;

    protected LifeIndexActivity(int titleId, int contentId) {
        this.titleId = titleId;
        this.contentId = contentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_index);

        TextView tvTitle = findViewById(R.id.tv_index_title);
        TextView tvContent = findViewById(R.id.tv_index_content);
        ImageButton imageButton = findViewById(R.id.imgbtn_back);
        tvTitle.setText(titleId);
        tvContent.setText(contentId);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
