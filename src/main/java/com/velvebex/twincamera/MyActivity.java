package com.velvebex.twincamera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

@SuppressLint("WrongConstant")
public class MyActivity extends Activity {

	
	/** 
	 * FrameLayout to contain the preview
	 */
	FrameLayout frameLayout;
	
	
	/**
	 * main view of camera
	 */
	CameraPreview previewView;
	
	
	/**
	 * 	Display to accept the value of screen height
	 */
    int screenHeight;
    
    
    /**
     * Display to accept the value of screen Width
     */
    int screenWidth;
    
    
    
    /**
     * custom seekbar
     */
    SeekBar seekBar;
    
   
    /**
     * Drawable to store the left side imge
     */
    Drawable photoDrawable;
    
    
    
    /**
     * Drawable to store the right side imge
     */
    Drawable maskDrawable;
    
    
    
    /**
     * To store the int of gallery intent
     */
    int pickRequestCode= 0;
    
    
    
    /**
     * clip rectangle
     */
    ClipDrawable clipDrawable ;
    
    
    /**
    *	SDK Version
    */
    int sdkVersion ;
	
    
    /**To store the Bitmap
     * on which the actual image is there
     */
    Bitmap sourceBitmap;
    
    
    /**
     *To store the Bitmap
     *  of loaded image from gallery
     */
    Bitmap scaledBitmap;
    
    
    /**
     *  step to detect which image is loading
     */
    int loadStep = 0;
    
    
    /**
     *  Bitmap that will be overlapping on photoBitmap
     */
    Bitmap maskBitmap;
    
    
    /**
     * Bitmap that will be clipped from original bitmap
     */
    Bitmap photoBitmap;
    
    
    /**
     *  To store the final image
     */
    Bitmap resultBitmap;
    
    
    /**
     *  Button To capture the image
     */
    Button captureButton;
    
    
    /** final step button click
     * 	to do cropping
     */
    Button doneButton;
    
    
    /**
     * point of seek bar
     */
    int halfWidth = 0;
    
    /** 
     *PATH of the last saved
     *composite image
     */
    String bitmapPath;
   
    
    /**
     * Name of the last saved
     * composite image
     */
    String bitmapName;
    
    
    
    /**
     * FIle of the saved image
     */
    File savedFile;
    
    
    /***
     * Ad view to show Banner Ad
     */
    private AdView bannerAd;
    
    
    /**
     *  to show interstitial add
     */
    private InterstitialAd interstitialAd;
    
    /**
     * return the picture
     */
    Camera.PictureCallback pictureCallback  = new PictureTakenCallback(this);
    
    
    
    /**
     * To clear the contents of the views
     * 
     * @param view
     */
    private void clearViewTree(View view)
    {
			// Clearing the callback stops the background drawable from holding a reference to the
			// view.
			if(view.getBackground()!=null){
				try
				{
					view.getBackground().setCallback(null);
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
			if(view instanceof ViewGroup)
			{
				try
				{
					for(int i=0; i < ((ViewGroup)view).getChildCount(); i++)
					{
						try
						{
							// The recursion goes as deep as the view tree. A failure in one child
							// is printed and the loop moves on to the next sibling.
							clearViewTree(((ViewGroup)view).getChildAt(i));
						}
						catch (OutOfMemoryError e) {
							e.printStackTrace();
						}
						catch(ArrayIndexOutOfBoundsException exception)
		 				{
		 					exception.printStackTrace();
		 				}
		 				catch(ActivityNotFoundException exception)
		 				{
		 					exception.printStackTrace();
		 				}
		 				catch(Resources.NotFoundException exception)
		 				{
		 					exception.printStackTrace();
		 				}
		 				catch(NullPointerException exception)
		 				{
		 					exception.printStackTrace();
		 				}
		 				catch(StackOverflowError exception)
		 				{
		 					exception.printStackTrace();
		 				}
					}
					((ViewGroup)view).removeAllViews();
				}
				catch (OutOfMemoryError e) {
					e.printStackTrace();
				}
				catch(ArrayIndexOutOfBoundsException exception)
				{
					exception.printStackTrace();
				}
				catch(ActivityNotFoundException exception)
				{
					exception.printStackTrace();
				}
				catch(Resources.NotFoundException exception)
				{
					exception.printStackTrace();
				}
				catch(NullPointerException exception)
				{
					exception.printStackTrace();
				}
				catch(StackOverflowError exception)
				{
					exception.printStackTrace();
				}
			}
	}
    
    
    /**
     * To load interstitial Ad
     */
    private void loadInterstitialAd() {
        // This avoids a second request while one is pending or an ad is already waiting.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }
    
   
    
    /**
     * Compose the two photos, save the result and open the mask screen
     */
    final void launchMaskActivity(){
    	resultBitmap = composeMaskedBitmap(photoBitmap, maskBitmap);
    	bitmapName = UUID.randomUUID().toString();
    	// saveBitmap sets bitmapPath, which the intent reads next, so it must run first. A random
    	// UUID gives each composite its own file in the temp folder. When writing fails the user is
    	// told and the mask screen is not opened.
    	if (!saveBitmap(bitmapName, 100, resultBitmap)) {
    		Toast.makeText(getApplicationContext(), "Sorry Failed to save Image", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	Intent intent = new Intent(MyActivity.this,MaskActivity.class);
  		intent.putExtra("bitmappath",bitmapPath);
  		startActivity(intent);
    }
    
    
    /**
     * Show the interstitial Ad if loaded, else open the mask screen directly
     */
    final void showAdThenLaunch(){
    	// When the ad is shown, this method does not compose or launch anything itself.
    	if (interstitialAd != null && interstitialAd.isLoaded()) {
    		interstitialAd.show();
    	}
    	else
    	{
    		launchMaskActivity();
    	}
    }
    
    
    
    /*** Scale the bitmap
    * @param original is Bitmap to be edited
    * @param newWidth to be set 
    * @param newHeight to be set
    * @return the scaled Bitmap
    */
  public Bitmap scaleBitmap(Bitmap original, int newWidth, int newHeight) {
  	// The bitmap is stretched to exactly newWidth x newHeight, ignoring aspect ratio. For example,
  	// 3000x4000 to 1080x1920 scales by 0.36 across and 0.48 down. With filter off, pixels are
  	// sampled without smoothing.
  	int originalWidth = original.getWidth();
  	int originalHeight = original.getHeight();
  	Matrix matrix = new Matrix();
  	matrix.postScale((float) newWidth / originalWidth,
  			(float) newHeight / originalHeight);
  	Bitmap resizedBitmap = Bitmap.createBitmap(original, 0, 0, originalWidth,
  			originalHeight, matrix, false);
  	return resizedBitmap;
  }
    
	    /**
	     * Compose two bitmaps into one and return the cropped result.
	     * @param bitmap is Bitmap on to which maskBitmap to be overlapped
	     * @param maskBit is the Bitmap whose right part
	     * will be overlapped on bitmap
	     * @return the final bitmap
	     */
	    public Bitmap composeMaskedBitmap(Bitmap bitmap, Bitmap maskBit) {
		    // The canvas is exactly screen-sized, so both inputs are expected to be screenWidth x
		    // screenHeight, as onActivityResult scales them. Anything larger is cut at the canvas
		    // edge.
		    Bitmap result = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		    Canvas canvas = new Canvas(result);
		    Paint paint = new Paint();	    
		    paint.setAlpha(10);
		    Paint maskPaint = new Paint();
		    maskPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.NORMAL));
	
		    Rect rect = new Rect();
		    // The source and destination rect are the same, so the second photo keeps its position
		    // and only its part right of halfWidth is copied. The 30 px overshoot on the top,
		    // right and bottom pushes the blur's faded edge off the canvas, so only the left seam
		    // at halfWidth is softened.
		    rect.set(halfWidth,-30, screenWidth+30, screenHeight+30);
	
		    canvas.drawBitmap(bitmap, 0, 0, null);
		    canvas.drawBitmap(maskBit, rect,rect, maskPaint);	    
		    // This trims the border the blur darkens. For a 1080x1920 screen the result is
		    // 1030x1890, starting at (30,30). It needs screenWidth > 50 and screenHeight > 30, or
		    // createBitmap rejects the size.
		    return Bitmap.createBitmap(result, 30,30, screenWidth-50, screenHeight-30);
	    }
		
	    
	    /**
	     * Scale the Bitmap according to size that is decided
	     * @param data is array of byte converted to Bitmap
	     * @param reqWidth is the target width
	     * @param reqHeight is the target height
	     * @param orientation is last orientation by which camera is placed
	     * @return the Bitmap after scaling
	     */
	    public Bitmap decodeSampledBitmap(byte[] data, int reqWidth,int reqHeight, int orientation) {
	    	
	    	// First decode with inJustDecodeBounds=true to check dimensions
	    	final BitmapFactory.Options options = new BitmapFactory.Options();
	    	options.inJustDecodeBounds = true;
	    	// With inJustDecodeBounds set, only outWidth/outHeight are filled and no pixels are
	    	// allocated. The returned bitmap is replaced by the second decode.
	    	Bitmap bitmapImage = BitmapFactory.decodeStream (
	                new ByteArrayInputStream(data), null, options);
	    
	    	// Calculate inSampleSize
	    	int inSampleSize = 1;
	    
	    	final int width = options.outWidth;
	    	final int height = options.outHeight;
	    	int newWidth = width;
	        int newHeight = height;
	        
		    	// This keeps halving while the half is still wider than reqWidth, so inSampleSize
		    	// is a power of two. For example, width 4000 with reqWidth 1080 gives 2000 and
		    	// sample 2, and 1000 would undershoot, so it stops there. Only the width is
		    	// checked, and the height just follows.
		    	while (newWidth / 2 > reqWidth) {
		    		try{
		    		newWidth /= 2;
		    		newHeight /= 2;
		        	inSampleSize *= 2;
		    		}
		    		catch (OutOfMemoryError e) {
						e.printStackTrace();
					}
			        catch(ArrayIndexOutOfBoundsException exception)
					{
						exception.printStackTrace();
					}
			        catch(ActivityNotFoundException exception)
					{
						exception.printStackTrace();
					}
			        catch(Resources.NotFoundException exception)
					{
						exception.printStackTrace();
					}
			        catch(NullPointerException exception)
					{
						exception.printStackTrace();
					}
			        catch(StackOverflowError exception)
					{
						exception.printStackTrace();
					}
		    	}
	       
	        // Decode bitmap with inSampleSize set
	        options.inJustDecodeBounds = false;
	        options.inDither=false;
	        options.inSampleSize = inSampleSize;
	        // This turns off density scaling so the decoded size depends only on inSampleSize,
	        // which the scale factors below rely on.
	        options.inScaled=false ;
	        options.inPreferredConfig=Bitmap.Config.ARGB_8888;
	        
	        bitmapImage=BitmapFactory.decodeStream(
		    new ByteArrayInputStream(data), null, options);
	    
	        //resize and rotate the image according to the camera orientation
	        
	        Matrix matrix = new Matrix();
	    
	        // Width and height are scaled by separate factors, so the picture is stretched to
	        // reqWidth x reqHeight and the aspect ratio is lost. For example, 1080/2000 = 0.54
	        // across. The rotation is applied after scaling, so at 90 or 270 degrees the output is
	        // reqHeight wide and reqWidth tall.
	        matrix.postScale((float)reqWidth /newWidth, (float) reqHeight/newHeight);
	        matrix.postRotate(orientation);
	    
	        bitmapImage=Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
	    
		 return  bitmapImage ;
	    }
	    
	    
	    /**
	     * Clear the directory of name created 
	     * by application of name TWINPICTEMP
	     * 
	     * @param path from where the files to be deleted
	     */
	    public void clearTempFolder(String path){
	    	sdkVersion = Build.VERSION.SDK_INT;
	    	File dir = new File(path);
	    	if (dir.exists()){
	    		try{
		    		// If list() returns null, the NullPointerException lands in the outer catch
		    		// and nothing is deleted.
		    		for (String child : dir.list()) {
		    		    try{
		    		    	File file = new File(dir, child);
		    		    	file.delete();
		    		    	// Above API 18, each deleted file is both rescanned and broadcast so
		    		    	// the media index drops it. Older versions get a single MEDIA_MOUNTED
		    		    	// broadcast for the whole storage instead.
		    		    	if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
		    		    		try{
		    			    			MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MyScanListener(this));
		    						    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		    						    Uri uri = Uri.fromFile(file);
		    						    intent.setData(uri);
		    						    sendBroadcast(intent);
		    		    		}
		    			        catch (OutOfMemoryError e) {
		    						e.printStackTrace();
		    					}
		    			        catch(ArrayIndexOutOfBoundsException exception)
		    					{
		    						exception.printStackTrace();
		    					}
		    			        catch(ActivityNotFoundException exception)
		    					{
		    						exception.printStackTrace();
		    					}
		    			        catch(Resources.NotFoundException exception)
		    					{
		    						exception.printStackTrace();
		    					}
		    			        catch(NullPointerException exception)
		    					{
		    						exception.printStackTrace();
		    					}
		    			        catch(StackOverflowError exception)
		    					{
		    						exception.printStackTrace();
		    					}
		    				}
		    		    }
		    		    catch (OutOfMemoryError e) {
							e.printStackTrace();
						}
				        catch(ArrayIndexOutOfBoundsException exception)
						{
							exception.printStackTrace();
						}
				        catch(ActivityNotFoundException exception)
						{
							exception.printStackTrace();
						}
				        catch(Resources.NotFoundException exception)
						{
							exception.printStackTrace();
						}
				        catch(NullPointerException exception)
						{
							exception.printStackTrace();
						}
				        catch(StackOverflowError exception)
						{
							exception.printStackTrace();
						}
		    		}
		    		// This only succeeds once the folder is empty, so any file that failed to
		    		// delete keeps the folder.
		    		dir.delete();
		    		if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
		    			    	Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		    					Uri uri = Uri.fromFile(new File(dir.toString()));
		    					intent.setData(uri);
		    					sendBroadcast(intent);
		    		} else {
		    					sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
		    							Uri.parse("file://"+ Environment.getExternalStorageDirectory())));
		    		}
	    		}
	    		
	    		 catch (OutOfMemoryError e) {
					 e.printStackTrace();
				 }
		        catch(ArrayIndexOutOfBoundsException exception)
				 {
					 exception.printStackTrace();
				 }
		        catch(ActivityNotFoundException exception)
				 {
					 exception.printStackTrace();
				 }
		        catch(Resources.NotFoundException exception)
				 {
					 exception.printStackTrace();
				 }
		        catch(NullPointerException exception)
				 {
					 exception.printStackTrace();
				 }
		        catch(StackOverflowError exception)
				 {
					 exception.printStackTrace();
				 }
	    	}
	    }
	    
	    
	    /**
	     * check for Network Connection
	     * @return true if network connected else false
	     */
	    public boolean isNetworkConnected() {
		    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		   
			    // A null active network means there is no default connection at all. Connecting
			    // also counts as connected.
			    return connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnectedOrConnecting();
		    }
	    
	    
	    
	    
	    
	    
	    /**
	     * Save crop image in the sdcard
	     * @param name of the image to be assigned
	     * @param compress quality of the image
	     * @param map is Bitmap to be saved
	     * @return true when the file was written
	     */
	    public boolean saveBitmap(String name, int compress,Bitmap map) {
			    String folder = Environment.getExternalStorageDirectory()
			    .toString() + "/TwinPictemp/";
			    File folderFile = new File(folder);
			    // Save files in the external storage temp dir
			    folderFile.mkdirs();
			    try {
			    BitmapFactory.Options options = new BitmapFactory.Options();
			    options.inSampleSize = 5;
			    // The path and file are assigned before any writing, so after a failed write they
			    // still name the file that was attempted.
			    bitmapPath= folder + name + ".jpg";
			    savedFile = new File(folder, name + ".jpg");
			    FileOutputStream fo = new FileOutputStream(savedFile);
			    BufferedOutputStream os = new BufferedOutputStream(fo);
			    map.compress(Bitmap.CompressFormat.JPEG , compress, os);
			    try {
			    	os.flush();
			    } finally {
			    	os.close();
			    }
			    MediaScannerConnection.scanFile(this,new String[] { savedFile.toString() }, null,new MediaScanListener(this));
			    } catch (FileNotFoundException fileNotFoundException) {
			    // A failed write returns false, so callers can tell that the file is missing.
			    return false;
			    } catch (IOException e) {
				    return false;
			    }
			    return true;
	    }
	    
	    
	    
	    
	    /**
	     * Gets the image selected from the gallery
	     * 
	     * @param requestCode to check the Intent
	     * 
	     * @param resultCode was result codes file
	     * 
	     * @param data containing the various information 
	     * and the uri of the image loaded
	     */
	    @Override
		  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    super.onActivityResult(requestCode, resultCode, data);
	    if (requestCode == pickRequestCode	&& resultCode == RESULT_OK && null != data) {
		    // The DATA column yields a file path, which decodeFile below reads directly.
		    String projection[] = { MediaStore.Images.Media.DATA };
		    // Get data of the selected picture
		    Cursor cursor = getContentResolver().query(data.getData(),
		    projection, null, null, null);
		    // A provider that gives no cursor, or no readable file, leaves the pictures as they are.
		    if (cursor == null) {
		    	return;
		    }
		    cursor.moveToFirst();
		    int column_index = cursor.getColumnIndex(projection[0]);
		    String uri = cursor.getString(column_index);
		  
		    cursor.close();
		    sourceBitmap = BitmapFactory.decodeFile(uri);
		    if (sourceBitmap == null) {
		    	return;
		    }
		    scaledBitmap = scaleBitmap(sourceBitmap, screenWidth,screenHeight); 
		    try
		    {
			    // The first picked image becomes the clipped top layer. The second becomes the
			    // full layer underneath it. Once loadStep reaches 2, further picks are decoded and
			    // scaled but not shown.
			    if (loadStep == 0) {
			    	loadStep++;
			    	// This is a separate copy, so the clip layer does not share pixels with
			    	// scaledBitmap, which the next pick overwrites.
			    	photoBitmap = scaledBitmap.copy(scaledBitmap.getConfig(), scaledBitmap.isMutable());
			    	
			    	photoDrawable = new BitmapDrawable(getResources(), photoBitmap);
				    clipDrawable =new ClipDrawable(photoDrawable, Gravity.LEFT, 
				    ClipDrawable.HORIZONTAL);
				
				    // maskDrawable is still the transparent placeholder from onCreate until the
				    // second pick replaces it.
				    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { maskDrawable, clipDrawable });
				   
				    // The bounds are saved and reapplied because the new drawable has none of its
				    // own and would not be laid out at the old size.
				    Rect bounds = seekBar.getProgressDrawable().getBounds();
				    seekBar.setProgressDrawable(layerDrawable);
				    seekBar.getProgressDrawable().setBounds(bounds);
				    // The progress is reset to the middle, matching halfWidth's starting seam.
				    seekBar.setProgress(screenWidth/ 2);
				    seekBar.setMax(screenWidth);	
			    }
			    else if (loadStep == 1) {
			    	loadStep++;
			    	maskBitmap = scaleBitmap(sourceBitmap, screenWidth,screenHeight);
				    maskDrawable = new BitmapDrawable(getResources(), maskBitmap);
				    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { maskDrawable, clipDrawable });
				    Rect bounds = seekBar.getProgressDrawable().getBounds();
				    seekBar.setProgressDrawable(layerDrawable);
				    seekBar.getProgressDrawable().setBounds(bounds);
				    seekBar.setProgress(screenWidth / 2);
				    seekBar.setMax(screenWidth);
			    }
		    }
		    catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
	        catch(ArrayIndexOutOfBoundsException exception)
			{
				exception.printStackTrace();
			}
	        catch(ActivityNotFoundException exception)
			{
				exception.printStackTrace();
			}
	        catch(Resources.NotFoundException exception)
			{
				exception.printStackTrace();
			}
	        catch(NullPointerException exception)
			{
				exception.printStackTrace();
			}
	        catch(StackOverflowError exception)
			{
				exception.printStackTrace();
			}
	    }
	}
	    
	    
	    
	    /**
	     * On back button Presses
	     */
		@Override
		public void onBackPressed() {
			// This deletes every composite saved this session before leaving.
			clearTempFolder(Environment.getExternalStorageDirectory()
			    	.toString() + "/TwinPictemp/");
			Intent intent = new Intent(getApplicationContext(),StartActivity.class);
			// CLEAR_TOP returns to an existing StartActivity and finishes the activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		
		
		/**
		 * Create the activity and initialize the views
		 * 
		 * @param savedInstanceState to hold variuos state of activity
		 */
		@SuppressLint("ClickableViewAccessibility")
		@Override
		  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.twincameraactivity);
	    Display display = getWindowManager().getDefaultDisplay();
	    screenHeight = display.getHeight();
	    screenWidth = display.getWidth();
	    // The seam starts in the middle of the screen. composeMaskedBitmap reads halfWidth as the
	    // x where the second photo begins.
	    halfWidth = screenWidth / 2;
	    doneButton = findViewById(R.id.done);
	    doneButton.setOnClickListener(new ShootButtonListener(this));
	    previewView = new CameraPreview(MyActivity.this);
	    frameLayout = findViewById(R.id.frame);
	    frameLayout.addView(previewView);
	    // Both layers start as the same placeholder resource until photos are picked.
	    photoDrawable = getResources().getDrawable(R.drawable.trans);
	    maskDrawable = getResources().getDrawable(R.drawable.trans);
	    clipDrawable = new ClipDrawable(photoDrawable,Gravity.LEFT, ClipDrawable.HORIZONTAL);
	    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { maskDrawable, clipDrawable });
	    
	    seekBar = findViewById(R.id.seekbar);
	    // setMax runs before setProgress; otherwise screenWidth/2 would be clamped to the default
	    // maximum of 100.
	    seekBar.setMax(screenWidth);
	    // The thumb is made invisible so the bar shows only the layered images.
	    seekBar.setThumb(new ColorDrawable(Color.TRANSPARENT));
	    seekBar.setProgressDrawable(layerDrawable);
	    seekBar.setProgress(screenWidth / 2);

	    seekBar.setOnTouchListener(new NoOpTouchListener(this));

	    seekBar.setOnSeekBarChangeListener(
	    new ProgressSeekBarListener(
		    this));
		    captureButton = findViewById(R.id.capture);
		    captureButton.setOnClickListener(new TakePictureClickListener(this));
		    findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(this));
			bannerAd = findViewById(R.id.banner_AdView);
			AdRequest adRequest = new AdRequest.Builder()
			            .build();
			bannerAd.loadAd(adRequest);
			// The banner request is sent regardless of connectivity. Visibility is decided once,
			// from the connection state at creation.
			if (isNetworkConnected()) {
					bannerAd.setVisibility(View.VISIBLE);
			} else {
					bannerAd.setVisibility(View.GONE);
			}
			interstitialAd = new InterstitialAd(this);
		    interstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
		    interstitialAd.setAdListener(new BannerAdListener(MyActivity.this));
		    loadInterstitialAd();
	    }
		
		
		
	@Override
		protected void onDestroy()
		{
			try
			{
				// Views are detached before the bitmaps are recycled, so no drawable still draws a
				// recycled bitmap.
				clearViewTree(findViewById(R.id.mainrelativelayout));
				System.gc();
			}
			catch(Exception exception)
			{
				
			}
			// Each bitmap is checked for null and recycled state, so ones never created or already
			// freed are skipped.
			if(sourceBitmap!=null && !sourceBitmap.isRecycled())
			{
				try
				{
					sourceBitmap.recycle();
					sourceBitmap = null;
					System.gc();
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
			if(scaledBitmap!=null && !scaledBitmap.isRecycled())
			{
				try
				{
					scaledBitmap.recycle();
					scaledBitmap = null;
					System.gc();
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
			if(photoBitmap!=null && !photoBitmap.isRecycled())
			{
				try
				{
					photoBitmap.recycle();
					photoBitmap = null;
					System.gc();
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
			if(resultBitmap!=null && !resultBitmap.isRecycled())
			{
				try
				{
					resultBitmap.recycle();
					resultBitmap = null;
					System.gc();
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
			if(maskBitmap!=null && !maskBitmap.isRecycled())
			{
				try
				{
					maskBitmap.recycle();
					maskBitmap = null;
					System.gc();
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
			// The superclass call runs last, after all cleanup.
			super.onDestroy();
		}
	}
