/*
 * Builds a feedback form where the user picks one of five fixed categories, types a message and
 * attaches up to eight photos before submitting it through the presenter. The photo path runs from
 * the add-image tap in SelectImageAdapter, through an optional permission explanation popup, to
 * the photo picker fragment. Picked paths come back in takeSuccess and are handed to PhotoManager,
 * which calls back into this activity as its UploadListener. The joined upload result is kept in
 * imagesUrl until submit sends it. The starting category comes from the launching intent, and a
 * successful submit returns RESULT_OK to the caller.
 */
package com.pelvano.wangpay.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.di.component.DaggerAddFeedBackComponent;
import com.pelvano.wangpay.di.module.AddFeedBackModule;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.feedback.adapter.FeedbackTypeAdapter;
import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.presenter.AddFeedBackPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GridSpacingItemDecoration;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class AddFeedBackActivity extends BaseActivity<AddFeedBackPresenter> implements AddFeedBackContract.View,
        UploadListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Stays null until onUploadComplete runs, so a submit before any upload finishes sends null
     * for the images argument.
     */
    String imagesUrl = null;
    /**
     * Filled in initView with five labels, whose indexes match the "position" extra and the
     * adapter's selected index.
     */
    List<String> types = new ArrayList<>();
    @Inject
    SelectImageAdapter mMainAdapter;

    /**
     * Injected list shared with the image grid; takeSuccess appends to it across picks, and its
     * size caps how many more photos openCamera allows.
     */
    @Inject
    ArrayList<String> images;

    @Inject
    PhotoManager mPhotoManager;
    @BindView(R.id.type_list)
    RecyclerView typeList;
    FeedbackTypeAdapter typeAdapter;
    /**
     * Current category label, sent inside the message text on submit; kept in step with the
     * selected index of typeAdapter.
     */
    String type = "问题反馈";
    /**
     * Starting category index from the intent; when it is 2 the category cannot be changed by
     * tapping.
     */
    int position = 0;

    /**
     * Launches for a result with request code 10009, so the caller can watch for RESULT_OK, which
     * onSuccess sets.
     */
    public static void startAction(Activity context, int position) {
        Intent intent = new Intent(context, AddFeedBackActivity.class);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, 10009);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_feed_back;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提问");
        mTitleBar.setOnBackListener(v -> onBackPressed());
        // Four-column grid of attached photos; the adapter accepts at most eight items.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mMainAdapter);
        mMainAdapter.setMaxSize(8);
        // Must be between 0 and 4, since types.get below throws IndexOutOfBoundsException for any
        // other index.
        position = getIntent().getIntExtra("position", 0);
        types.add("问题反馈");
        types.add("更正信息");
        types.add("注销账号");
        types.add("投诉");
        types.add("举报");
        type = types.get(position);
        typeAdapter = new FeedbackTypeAdapter(types);
        typeList.setLayoutManager(new GridLayoutManager(this, 3));
        typeList.addItemDecoration(new GridSpacingItemDecoration(3,
                30, true));
        typeList.setAdapter(typeAdapter);

        // Highlights the starting category so the list matches the preset value of type.
        typeAdapter.setSelectIndex(position);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.setOnItemChildClickListener((adapter, view, itemPosition) -> {
            // 以注销账号打开时类型不可更改
            if (position == 2) {
                return;
            }
            // Only taps on the type label view change the selection; other child views of the row
            // are ignored.
            if (view.getId() == R.id.tv_type) {
                typeAdapter.setSelectIndex(itemPosition);
                type = types.get(itemPosition);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter, mMainAdapter, images and mPhotoManager; initView reads mMainAdapter
        // and openCamera reads images, so this injection must have run first.
        DaggerAddFeedBackComponent.builder()
                .appComponent(appComponent)
                .addFeedBackModule(new AddFeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSuccess() {
        ToastUitl.showToastWithImg("提交成功", R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tv_submit)
    void submit(View view) {
        // Only the message body is required; the title field is not read here.
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUitl.showLong("请填写需要提问的内容");
            return;
        }
        // The chosen category travels inside the text, e.g. index 3 with body "abc" gives
        // "#投诉#abc", while the first presenter argument is always the first category label.
        String s = "#" + type + "#" + mEtContent.getText().toString();
        mPresenter.addFeedBack("问题反馈", s, imagesUrl);
    }


    /*
     * 打开相机
     */
    private void openCamera() {
        // The picker limit is 8 minus the paths already held, e.g. 3 picked allows up to 5 more.
        TakePhotoConfig mTakePhotoConfig = new TakePhotoConfig.Builder()
                .setMaxSize(8 - images.size())
                .create();
        TakePhotoPopFragment.newInstance().setTakePhoto(getTakePhoto(),
                mTakePhotoConfig).show(getSupportFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int error, String msg) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The upload manager is emptied before each pick and receives only this pick's files,
        // while images keeps every path picked so far.
        mPhotoManager.clearUploadPhoto();
        if (result != null) {
            List<File> list = new ArrayList<>();
            // Each picked image adds its original path both to the grid list and, as a File, to
            // the upload list.
            for (TImage image : result.getImages()) {
                images.add(image.getOriginalPath());
                list.add(new File(image.getOriginalPath()));
            }
            mPhotoManager.addPhotoList(list);
            mMainAdapter.setData(images);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public UploadListener getUploadListener() {
        return this;
    }

    @Override
    public void onStartUpload() {

    }

    @Override
    public void onUploadError(Throwable throwable) {

    }

    @Override
    public void onUploadComplete() {
        // The stored string is the comma-joined result from the photo manager, which submit later
        // passes as the images argument.
        imagesUrl = mPhotoManager.jointWebUrl(",");
    }

    /**
     * 设置图片设置及删除监听
     */
    @Override
    public SelectImageAdapter.OnImageClickAndDeleteListener getClickAndDeleteListener() {
        return new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onAddImage() {
                // A stored value of 0 means the explanation popup is shown first and the picker
                // opens only after the user confirms; any other value opens the picker directly.
                if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
                    new PermissionPW((Activity) mContext,
                            getWindow().getDecorView(), "上传问题照片时需要使用相机、相册功能，" +
                            "我们将会申请相机、存储权限：\n" +
                            " 1、申请相机权限--申请相机权限后方可调用相机、相册功能，\n" +
                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便调用相机功能，\n" +
                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用相机功能，不影响使用其他的功能/服务，\n" +
                            " 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) +
                            "--权限”，手动开启或关闭存储权限。", new PermissionPW.CallBack() {
                        @Override
                        public void sureBack() {
                            openCamera();
                        }

                        @Override
                        public void cancelBack() {
                        }
                    });
                } else {
                    openCamera();
                }
            }

            @Override
            public void onClickImage(String src, int position) {
            }

            @Override
            public void onDeleteImage(String src, int position) {
            }
        };
    }
}
