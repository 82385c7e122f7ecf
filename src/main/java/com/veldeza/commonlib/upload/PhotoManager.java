/*
 * Collects photos up to a maximum count, compresses them with Luban on an IO thread into the app
 * cache directory, then uploads the compressed files through UploadModel and reports results to an
 * UploadListener. All methods share mPhotoFileList, and each entry's status drives the flow: 2
 * means in flight, 3 means uploaded, and 4 is set when an upload errors or is disposed. With
 * instant upload on, a successful compression calls uploadPhoto itself; otherwise the caller calls
 * it after compression. Progress events tagged TAG add to currentProgress against totalCount to
 * drive the dialog. onDestroy nulls the disposable container, so it must be the last call.
 */
package com.veldeza.commonlib.upload;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.manager.AppManager;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.widget.YProgressDialog;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class PhotoManager implements IUploadManager {
	private Context mContext;
	private boolean mInstantUpload = false;//立即开始上传!
	UploadModel mUploadModel;
	private UploadListener mUploadListener;
	public static final String TAG = "PhotoManager";
	private List<PhotoFile> mPhotoFileList;
	private CompositeDisposable mDisposable;
	private int mUploadMaxSize = 9;//默认最大上传数
	private YProgressDialog mUpLoadImageDialog;
	/**
	 * Sum in bytes of the source file lengths added by addPhoto and addPhotoList; it is the
	 * percentage denominator and is reset only by clearUploadPhoto.
	 */
	long totalCount;
	long currentProgress;
	/**
	 * When true, each compression replaces any open dialog with a new 100-step progress dialog.
	 */
	private boolean needProgress = true;

	@Inject
	public PhotoManager(Context context, UploadListener uploadListener, boolean instantUpload) {
		this.mContext = context;
		// The upload model comes from the app component reached through the context, not from a
		// constructor argument.
		mUploadModel = ArmsUtils.obtainAppComponentFromContext(context).uploadModel();
		this.mUploadListener = uploadListener;
		mDisposable = new CompositeDisposable();
		mPhotoFileList = new ArrayList<>();
		this.mInstantUpload = instantUpload;
		// Registration lets onProgressUpdate receive tagged events until onDestroy unregisters.
		EventBus.getDefault().register(this);
	}


	public void setUploadMaxSize(int mUploadMaxSize) {
		this.mUploadMaxSize = mUploadMaxSize;
	}

	/**
	 * A null file posts a toast message and returns null so callers skip it; otherwise the entry
	 * starts with only its source path.
	 */
	private PhotoFile createPhotoFile(File file) {
		if (file == null) {
			Message message = new Message();
			message.what = AppManager.SHOW_TOAST;
			message.obj = "上传图片读取失败";
			AppManager.post(message);

			return null;
		} else {
			PhotoFile photoFile = new PhotoFile();
			photoFile.setSrcFilePath(file.getAbsolutePath());
			return photoFile;
		}
	}

	/**
	 * Removes only the first entry whose web URL matches; the break also avoids continuing a
	 * for-each over a list that was just modified, which would throw
	 * ConcurrentModificationException.
	 */
	public void deleteFile(String webUrl) {
		for (PhotoFile photo : mPhotoFileList) {
			if (webUrl.equals(photo.getWebUrl())) {
				mPhotoFileList.remove(photo);
				break;
			}
		}
	}

	public void deleteFile(int index) {
		if (mPhotoFileList != null && mPhotoFileList.size() > index) {
			mPhotoFileList.remove(index);
		}
	}

	/**
	 * Adds an entry built from an existing URL without compressing it or changing totalCount; the
	 * size limit still applies.
	 */
	public void addUploadedFile(String fileUrl) {
		if (mPhotoFileList.size() >= mUploadMaxSize) {
			uploadToMuch();
			return;
		}

		PhotoFile photoFile = new PhotoFile(fileUrl);
		mPhotoFileList.add(photoFile);
	}

	@Override
	public void addPhoto(File photo) {
		// The limit is checked before adding, so with the default of 9 the tenth photo is refused
		// with a toast.
		if (mPhotoFileList.size() >= mUploadMaxSize) {
			uploadToMuch();
			return;
		}
		PhotoFile photoFile = createPhotoFile(photo);
		if (photoFile == null) {
			return;
		}
		mPhotoFileList.add(photoFile);
		// The source length, not the compressed length, feeds totalCount.
		totalCount += photo.length();
		compressPhoto(photoFile);
	}

	@Override
	public void addPhotoList(List<File> photos) {
		if (photos == null) {
			return;
		}
		// The batch is all or nothing: with 7 entries and a maximum of 9, a list of 3 is refused
		// entirely even though 2 would fit.
		if (photos.size() + mPhotoFileList.size() > mUploadMaxSize) {
			uploadToMuch();
			return;
		}

		for (File photo : photos) {
			PhotoFile photoFile = createPhotoFile(photo);
			if (photoFile == null) {
				continue;
			}
			mPhotoFileList.add(photoFile);
			totalCount += photo.length();
		}

		// One compression pass covers every entry still below status 3, including entries from
		// earlier calls.
		compressPhotoList();
	}

	public void  clearUploadPhoto(){
		mPhotoFileList.clear();
		// Clearing disposes running compression and upload chains but leaves the composite usable
		// for later additions.
		mDisposable.clear();
		totalCount = 0;
		currentProgress = 0;
	}

	@Override
	public void compressPhoto(PhotoFile file) {
		// Entries at status 3 or above are not compressed again.
		if (file.getUploadStatus() < 3) {
			if (needProgress) {
				if (mUpLoadImageDialog != null) {
					mUpLoadImageDialog.dismiss();
				}
				mUpLoadImageDialog = new YProgressDialog(mContext, 100, "提示", "图片上传中，请稍后...");
				mUpLoadImageDialog.show();
			}
			// Luban's get() runs synchronously on the IO thread and only its first output is kept;
			// errors go to the listener and close the dialog, then onErrorResumeNext swallows them
			// so the subscriber never sees onError.
			mDisposable.add(Flowable.just(file)
					.observeOn(Schedulers.io())
					.map(it -> Luban.with(mContext).load(it.getSrcFilePath()).setTargetDir(getPath()).get().get(0))
					.observeOn(AndroidSchedulers.mainThread())
					.doOnError(throwable -> {
						mUploadListener.onUploadError(throwable);
						if (mUpLoadImageDialog != null) {
							mUpLoadImageDialog.dismiss();
							mUpLoadImageDialog = null;
						}
					})
					.onErrorResumeNext(Flowable.empty())
					.subscribe(photoFile -> {
						file.setPhotoeFile(photoFile);
						if (mInstantUpload) {
							uploadPhoto();
						}
					})
			);
		}
	}

	@Override
	public void compressPhotoList() {
		if (needProgress) {
			if (mUpLoadImageDialog != null) {
				mUpLoadImageDialog.dismiss();
			}
			mUpLoadImageDialog = new YProgressDialog(mContext, 100, "提示", "图片上传中，请稍后...");
			mUpLoadImageDialog.show();
		}
		// The live list itself, not a copy, is handed to the IO thread.
		mDisposable.add(Flowable.just(mPhotoFileList)
				.observeOn(Schedulers.io())
				.map(files -> {
							List<File> fileList = new ArrayList<>();
							for (PhotoFile photoFile : files) {
								// Compression inputs are the source paths of entries below status
								// 3, in list order, so results come back in the same order.
								if(photoFile.getUploadStatus()<3){
									fileList.add(new File(photoFile.getSrcFilePath()));
								}
							}
							return Luban.with(mContext).setTargetDir(getPath()).load(fileList).get();
						}
				).observeOn(AndroidSchedulers.mainThread())
				.doOnError(throwable -> {
					mUploadListener.onUploadError(throwable);
					if (mUpLoadImageDialog != null) {
						mUpLoadImageDialog.dismiss();
						mUpLoadImageDialog = null;
					}
				})
				.onErrorResumeNext(Flowable.empty())
				.subscribe(photoFileList -> {
					// 按顺序把压缩结果分配给尚未上传成功的图片
					for (int i = 0, j = 0; i < mPhotoFileList.size(); i++) {
						PhotoFile photoFile = mPhotoFileList.get(i);
						if (photoFile.getUploadStatus() == 3) {
							continue;
						}
						// If fewer results come back than pending entries, the rest keep no
						// compressed file and the method returns before any instant upload.
						if (j == photoFileList.size()) {
							return;
						}
						photoFile.setPhotoeFile(photoFileList.get(j++));
					}
					if (mInstantUpload) {
						uploadPhoto();
					}
				})
		);
	}

	private String getPath() {
		return mContext.getCacheDir().getAbsolutePath();
	}

	@Override
	public void uploadPhoto() {
		// One upload Observable is collected per entry that is ready to start.
		List<Observable<PhotoFile>> uploadCount = new ArrayList<>();
		// Becomes true if any entry is not yet uploaded, even if none can start now.
		boolean hasUploadPhoto = false;
		for (PhotoFile photoFile : mPhotoFileList) {
			if (photoFile.getUploadStatus() == 3) {
				continue;
			}
			hasUploadPhoto = true;
			// Entries already in flight or not yet compressed count as pending but are not
			// started.
			if (photoFile.getUploadStatus() == 2 || photoFile.getPhotoeFile() == null) {
				continue;
			}
			// Marking status 2 before subscribing stops a second call from starting the same file
			// twice.
			photoFile.setUploadStatus(2);
			// Each upload sends the compressed file with both flags set to 1 and stores the
			// returned URL on the entry.
			uploadCount.add(mUploadModel.uploadImage(photoFile.getPhotoeFile(), 1, 1).map(webFile -> {
				photoFile.setWebUrl(webFile.getUrl());
				return photoFile;
			}).doOnError(throwable -> {
				photoFile.setUploadStatus(4);
			}).doOnDispose(() -> photoFile.setUploadStatus(4)));
		}

		// With an empty list or every entry at status 3, completion is reported at once.
		if (!hasUploadPhoto) {
			mUploadListener.onUploadComplete();
			return;
		}
		// Pending entries with nothing startable are still compressing or in an earlier batch, so
		// nothing is reported yet.
		if (uploadCount.isEmpty()) {
			return;
		}
		// Merged uploads run concurrently, and the first error ends the merged stream.
		Observable.merge(uploadCount).subscribe(new RxSubscriber<PhotoFile>(mContext, false) {
			@Override
			protected void _onNext(PhotoFile photoFile) {
				photoFile.setUploadStatus(3);
			}

			@Override
			protected void _onError(BaseCommonException e) {
				mUploadListener.onUploadError(e);
				if (mUpLoadImageDialog != null) {
					mUpLoadImageDialog.dismiss();
				}
				// Clearing cancels running work; the composite still accepts later additions.
				mDisposable.clear();
			}

			@Override
			public void _onSubscribe(Disposable d) {
				// Adding the subscription to the composite lets clear and onDestroy cancel running
				// uploads.
				mDisposable.add(d);
			}

			@Override
			public void onComplete() {
				// Called only after every merged upload has succeeded.
				mUploadListener.onUploadComplete();
				if (mUpLoadImageDialog != null) {
					mUpLoadImageDialog.setProgress(100);
					mUpLoadImageDialog.dismiss();
					mUpLoadImageDialog = null;
				}
			}
		});
	}

	private int getUploadedImageLength() {
		int uploaded = 0;
		for (PhotoFile photoFile : mPhotoFileList) {
			if (photoFile.getUploadStatus() == 3) {
				uploaded++;
			}
		}
		return uploaded;
	}

	@Override
	public void onDestroy() {
		mDisposable.clear();
		mDisposable = null;
		EventBus.getDefault().unregister(this);
	}

	private void uploadToMuch() {
		Message message = new Message();
		message.what = AppManager.SHOW_TOAST;
		message.obj = "上传图片超过最大数量";
		AppManager.post(message);
	}

	/**
	 * Joins the URLs of uploaded entries with the separator and trims the trailing one: URLs a and
	 * b with "," give "a,b," and then "a,b"; an empty result is returned unchanged.
	 */
	public String jointWebUrl(String regex) {
		String result = "";
		for (int i = 0; i < mPhotoFileList.size(); i++) {
			PhotoFile photoFile = mPhotoFileList.get(i);
			if (photoFile.getUploadStatus() == 3) {
				result += photoFile.getWebUrl() + regex;
			}
		}

		if (result.length() > 1) {
			result = result.substring(0, result.length() - regex.length());
		}

		return result;
	}

	/**
	 * Only the first entry is checked, so an empty string comes back if it is not yet uploaded,
	 * even when later entries are.
	 */
	public String getFirstImageUrl() {
		String firstImgUrl = "";
		if (mPhotoFileList.size() == 0) {
			return "";
		}
		PhotoFile file = mPhotoFileList.get(0);
		if (file.getUploadStatus() == 3) {
			firstImgUrl = file.getWebUrl();
		}
		return firstImgUrl;
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = TAG)
	void onProgressUpdate(UploadStatus uploadStatus) {
		// Only events whose file name matches a compressed file in the list are counted.
		if (contains(uploadStatus.fileName)) {
			Log.d("onProgressUpdate", uploadStatus.fileName + "---->" + uploadStatus.currentLength);
			currentProgress += uploadStatus.currentLength;
			// Each event's length is added; for example, 300 KB counted against a 1200 KB total
			// sets the dialog to 25.
			mUpLoadImageDialog.setProgress((int) (currentProgress * 100 / totalCount));
		}
	}

	/**
	 * Matches compressed file names, because uploads send the compressed file.
	 */
	private boolean contains(String fileName) {
		for (PhotoFile photo : mPhotoFileList) {
			if (photo.getPhotoeFile() != null && photo.getPhotoeFile().getName().equals(fileName)) {
				return true;
			}
		}
		return false;
	}
}
