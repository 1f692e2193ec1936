/*
 * Shows the sentence passed as "data", as a cover image and text, on a card (binding.cvView). A
 * share click asks for the read and write storage permissions. Once they are granted, share
 * renders the card to a PNG, saves it, calls ablumUpdate and hands the file to ShareUtil through a
 * provider authority built from the package name.
 */
package com.prilania.textreading.ui.mime.sentence;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ShareUtil;
import com.viterbi.common.util.ToastUtil;
import com.prilania.textreading.databinding.ActivitySentenceShareBinding;
import com.prilania.textreading.entitys.SentenceEntity;
import com.prilania.textreading.utils.BitmapUtils;
import com.prilania.textreading.utils.VTBStringUtils;

import java.io.File;

import lite.xing.csqingyuyd.R;

public class SentenceShareActivity extends BaseActivity<ActivitySentenceShareBinding, BasePresenter> {
    SentenceEntity entity;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The title bar draws no background of its own on this screen.
        binding.includeTitleBar.rootView.setBackground(null);
        // This is the entity forwarded by the detail screen. When it is absent, the card stays
        // empty and share clicks do nothing.
        entity = (SentenceEntity) getIntent().getSerializableExtra("data");
        if (entity != null){
            com.bumptech.glide.Glide.with(this)
                    .load(entity.getPicture())
                    .into(binding.ivCover);
            binding.tvContent.setText(entity.getContent());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_share:
                if (entity != null){
                    PermissionUtil.requestPermissions(mContext,true,true,"","当前功能需要使用部分权限,点击确定获取",true, VTBStringUtils.getPersmissionsPrompt(mContext),new PermissionUtil.OnPermissionResult() {
                        @Override
                        public void onResult(boolean granted) {
                            if (granted){
                                // share runs only when the callback reports granted. Otherwise a
                                // toast asks for the storage permission.
                                share();
                            } else {
                                ToastUtil.show("请授予存储权限");
                            }

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    private void share(){
        // The millisecond timestamp gives each share its own file name, so an earlier image is not
        // overwritten.
        String path = FileUtil.getDirPath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // The directory is created first so that writing the file does not fail on a missing
        // parent folder.
        if (!new File(path).getParentFile().exists()) {
            new File(path).getParentFile().mkdirs();
        }

        // saveBitmap returns whether the write succeeded. The album update and sharing happen only
        // on success.
        if (BitmapUtils.saveBitmap(BitmapUtils.view2Bitmap(binding.cvView), path)) {
            ToastUtil.show("保存成功");
            BitmapUtils.ablumUpdate(this, path);
            // The authority must match a FileProvider declared under the package name followed by
            // ".fileProvider".
            ShareUtil.shareFile(this, getPackageName() + ".fileProvider", path);
        } else {
            ToastUtil.show("保存失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sentence_share);
    }
}
