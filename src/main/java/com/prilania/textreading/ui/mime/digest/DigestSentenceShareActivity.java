/*
 * Renders a shareable card of one sentence with its entity's cover and title, taken from the
 * "data" and "sentence" extras. Tapping share asks for external storage read and write
 * permissions. Once they are granted, share() snapshots binding.cvView into a bitmap and saves it
 * as a PNG. It then passes the path to BitmapUtils.ablumUpdate and hands the file to
 * ShareUtil.shareFile.
 */
package com.prilania.textreading.ui.mime.digest;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.util.ShareUtil;
import com.viterbi.common.util.PermissionUtil;
import com.prilania.textreading.databinding.ActivityDigestSentenceShareBinding;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.utils.BitmapUtils;
import com.prilania.textreading.utils.VTBStringUtils;

import java.io.File;

import lite.xing.csqingyuyd.R;

public class DigestSentenceShareActivity extends BaseActivity<ActivityDigestSentenceShareBinding, BasePresenter> {


    DigestEntity entity;


    /**
     * The file name is "image_" followed by System.currentTimeMillis(), so each share writes a new
     * file instead of overwriting an earlier one.
     */
    private void share() {

        String path = FileUtil.getDirPath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // Creates the target folder when it is absent, so saveBitmap has a directory to write
        // into.
        if (!new File(path).getParentFile().exists()) {
            new File(path).getParentFile().mkdirs();
        }
        boolean res = BitmapUtils.saveBitmap(BitmapUtils.view2Bitmap(binding.cvView), path);
        // The album update and the share step run only after a successful save. On failure, only a
        // toast is shown.
        if (res) {
            ToastUtil.show("保存成功");
            BitmapUtils.ablumUpdate(this, path);
            // The FileProvider authority passed here is the package name followed by
            // ".fileProvider".
            ShareUtil.shareFile(this, getPackageName() + ".fileProvider", path);
        } else {
            ToastUtil.show("保存失败");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // Removes the title bar's own background.
        binding.includeTitleBar.rootView.setBackground(null);
        entity = (DigestEntity) getIntent().getSerializableExtra("data");
        if (entity != null) {
            Glide.with(this).load(entity.getPicture()).into(binding.ivCover);
            binding.tvTitle.setText(entity.getTitle());
            binding.tvContent.setText(getIntent().getStringExtra("sentence"));
        }
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.tv_share) {
            // Without an entity the share tap does nothing, so a card with no content is never
            // saved or shared.
            if (entity != null) {
                PermissionUtil.requestPermissions(mContext, true, true, "", "当前功能需要使用部分权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResult() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                if (isSuccess) {
                                    share();
                                } else {
                                    ToastUtil.show("请授予存储权限");
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_digest_sentence_share);
    }
}
