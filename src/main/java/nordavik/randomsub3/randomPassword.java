package nordavik.randomsub3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.admob.android.ads.AdView;
import com.admob.android.ads.SimpleAdListener;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Single screen that generates batches of random passwords and keeps the latest MAX_HISTORY_RECORD
 * of them in a ring buffer, shown newest first. Settings are read from randomPasswordConfigStatic
 * on create and written back on stop.
 */
public class randomPassword extends Activity implements ViewSwitcher.ViewFactory {

	private AutoCompleteTextView lengthView;
	private AutoCompleteTextView numberView;
	private Button btnClear;
	private Button btnGen;
	private CheckBox chkNumber,chkSLetter,chkCLetter,chkSChar;
	private int length,number;
	private boolean num,sl,cl,spl;
	private TextView historyView;
	private TextSwitcher mSwitcher;
	
	// menu item
    private static final int MENU_EMAIL = 0;
    private static final int MENU_ABOUT = 1;
    private static final int MENU_GET_RANDOM_TOOLBOX = 2;
    private static final int MENU_COPY = 3;
    /**
     * Cap applied by getLength; larger entries are clamped and the field is rewritten.
     */
    private static final int MAX_PASSWORD_LEN = 20;
    /**
     * Size of the history ring and also the cap on passwords per batch, so one batch fills the
     * ring at most once.
     */
    private static final int MAX_HISTORY_RECORD = 200;
	/**
	 * Empty strings mark unused slots; updateHistory skips them.
	 */
	private String[] historyRec = new String[MAX_HISTORY_RECORD];
	/**
	 * Index of the next slot to write, kept in 0..MAX_HISTORY_RECORD-1.
	 */
	private int historyPos;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.random_password);
        historyPos=0;
        // Slots start as "" rather than null so updateHistory can skip them before the ring has
        // filled.
        for(int i=0;i<MAX_HISTORY_RECORD;++i)
        {
        	historyRec[i]="";
        }
        mSwitcher = (TextSwitcher)findViewById(R.id.switcher_password);
        // The factory must be set before the first setText, since the switcher builds its two
        // TextViews through makeView.
        mSwitcher.setFactory(this); 
        Animation in = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);
        mSwitcher.setText("0");
        
        btnClear=(Button)findViewById(R.id.clear);
    	btnGen=(Button)findViewById(R.id.generate);
    	lengthView=(AutoCompleteTextView)findViewById(R.id.password_length);
    	// The phone keypad also offers non-digits such as '+' and '*', which is why getLength and
    	// getNumber check every character.
    	lengthView.setInputType(InputType.TYPE_CLASS_PHONE);
    	numberView=(AutoCompleteTextView)findViewById(R.id.password_number);
    	numberView.setInputType(InputType.TYPE_CLASS_PHONE);
    	chkNumber=(CheckBox)findViewById(R.id.checkbox_number);
    	chkSLetter=(CheckBox)findViewById(R.id.checkbox_sletter);
    	chkCLetter=(CheckBox)findViewById(R.id.checkbox_cletter);
    	chkSChar=(CheckBox)findViewById(R.id.checkbox_spchar);
    	historyView=(TextView)findViewById(R.id.history);

    	// assign listeners to buttons
    	btnClear.setOnClickListener(
    			new View.OnClickListener(){
    				public void onClick(View v){
    					clearHistory();
    				}
    			});
    	btnGen.setOnClickListener(
    			new View.OnClickListener(){
    				public void onClick(View v){
    					generatePassword();
    				}
    			});
    	// Runs after the views are looked up, since it writes into them.
    	load_config();
    	// force the keyboard to be hidden initially
    	Window mywindow=getWindow();
    	mywindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // ad
        AdView ad = (AdView) findViewById(R.id.ad);
        // Ad events go to RomanAdListener, whose overrides only forward to SimpleAdListener.
        ad.setAdListener(new RomanAdListener());
    }
    
    private void load_config()
    {
    	lengthView.setText(String.valueOf(randomPasswordConfigStatic.getPasswordLength(getApplicationContext())));
    	numberView.setText(String.valueOf(randomPasswordConfigStatic.getNumberOfPasswords(getApplicationContext())));
    	chkNumber.setChecked(randomPasswordConfigStatic.getUseNumbers(getApplicationContext()));
    	chkSLetter.setChecked(randomPasswordConfigStatic.getUseSmallLetters(getApplicationContext()));
    	chkCLetter.setChecked(randomPasswordConfigStatic.getUseBigLetters(getApplicationContext()));
    	chkSChar.setChecked(randomPasswordConfigStatic.getUseSpecialChars(getApplicationContext()));
    }
    
    private void save_config()
    {
    	// Saving re-reads the fields, so the clamping in getLength and getNumber also applies
    	// here, and an invalid field shows its toast on stop and keeps the saved value.
    	if(getLength()!=-1)
    		randomPasswordConfigStatic.setPasswordLength(getApplicationContext(), this.length);
    	if(getNumber()!=-1)
    		randomPasswordConfigStatic.setNumberOfPasswords(getApplicationContext(), this.number);
    	// Flags are refreshed from the checkboxes first; otherwise the saved values would be those
    	// of the last generation, or all false if nothing was generated.
    	this.getConstraits();
    	randomPasswordConfigStatic.setUseNumbers(getApplicationContext(), this.num);
    	randomPasswordConfigStatic.setUseSmallLetters(getApplicationContext(), this.sl);
    	randomPasswordConfigStatic.setUseBigLetters(getApplicationContext(), this.cl);
    	randomPasswordConfigStatic.setUseSpecialChars(getApplicationContext(), this.spl);
    }
    
    // Menu Setup
    public boolean onCreateOptionsMenu(Menu menu) {
    	
     super.onCreateOptionsMenu(menu);
     menu.add(Menu.NONE, MENU_EMAIL, Menu.NONE, "Email").setIcon(android.R.drawable.ic_dialog_email);
     menu.add(Menu.NONE, MENU_COPY, Menu.NONE, "Copy to Clipboard").setIcon(android.R.drawable.ic_input_add);
     menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, "About").setIcon(android.R.drawable.ic_dialog_info);
     menu.add(Menu.NONE, MENU_GET_RANDOM_TOOLBOX, Menu.NONE, "Get Random Toolbox").setIcon(android.R.drawable.ic_input_get);
    	
     return true;
    }    
    
    // Action to take when user select an Menu item
    public boolean onOptionsItemSelected(MenuItem item) {
     super.onOptionsItemSelected(item);
     boolean result = true;
 
     // Ids match the constants given to menu.add; any other id returns false so the framework can
     // handle it.
     switch (item.getItemId())
     {
     case MENU_EMAIL:
      this.emailPassword();
      break;
     case MENU_ABOUT:
      this.showAbout();
      break;
     case MENU_GET_RANDOM_TOOLBOX:
    	this.getRandomToolbox();
    	break;
     case MENU_COPY:
      this.copy_to_clipboard();
      break;
     default:
      result = false;
      break;
     }
     
     return result;
    }
    
    // copy the password history to clipboard
    private void copy_to_clipboard(){
	    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    // Copies the whole history line, not only the password in the switcher.
	    clipboard.setText(historyView.getText().toString());
    }
    

    /* =========================
     * function name: emailPassword()
     * function: allow user to send passwords through email
     * return none
     * ========================= */
    private void emailPassword() {
    	Intent emailIntent = new Intent(Intent.ACTION_SEND);
    	emailIntent.setType("plain/text");
    	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "password");
    	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, historyView.getText().toString());
    	startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }
    
    
    /* =========================
     * function name: showAbout()
     * function: allow user to show about
     * return none
     * ========================= */
    private void showAbout() {
    		
		// listener for the first button
	   	DialogInterface.OnClickListener yesButtonListener = 
	   		new DialogInterface.OnClickListener() {
	   			public void onClick(DialogInterface arg0, int arg1) {
	   			}
	   	};
	   	// listener for the second button
	   	DialogInterface.OnClickListener noButtonListener = 
	   		new DialogInterface.OnClickListener() {
	   			public void onClick(DialogInterface arg0, int arg1) {
	   				getRandomToolbox();
	   			}
	   	};
	   	// build the dialog and show it
		AlertDialog.Builder warningAlert = new AlertDialog.Builder(this);
		StringBuilder msg = new StringBuilder();
		msg.append("Random Password is one of the random tools in Random Toolbox.");
		msg.append("\n\n");
		msg.append("Random Toolbox is a collection of random tools like this. It has three different categories - Actions, Numbers and Deciders.");
		msg.append("\n\n");
		msg.append("All the tools in Random Toolbox simulates some randomness that you may encounter in your life.");
		msg.append("\n\n");
		msg.append("If you feel this interests you, clicking the button below to try it out!");
		// Not cancelable, so the dialog closes only through one of its two buttons; OK does
		// nothing beyond dismissing it.
		warningAlert
	   		.setMessage(msg.toString())
	   		.setCancelable(false)
	   		.setPositiveButton("OK", yesButtonListener)
	   		.setNegativeButton("Get Random Toolbox", noButtonListener);
		AlertDialog alert = warningAlert.create();
		alert.show();
    }

    /* =========================
     * function name: getRandomToolbox()
     * function: search for Random Toolbox in Android market
     * return none
     * ========================= */
    private void getRandomToolbox() {
    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:nordavik.randoms"));
    	startActivity(intent);    	
    }
    
    /* =========================
     * function name: getLength()
     * function: get the length set by users
     * return -1, length is invalid, or length 
     * ========================= */
    private int getLength(){
    	// Sets this.length and returns it, or returns -1 after a toast for an empty or non-digit
    	// field. A value above MAX_PASSWORD_LEN is clamped: "35" returns 20 and the field shows
    	// 20.
    	String lengthStr=lengthView.getText().toString();
    	int cursor;
    	char curChar;
    	// an empty field is not a valid number
    	if (lengthStr.length()==0){
    		Toast msg =Toast.makeText(getApplicationContext(), "Length is invalid!", Toast.LENGTH_SHORT);
    		msg.setGravity(Gravity.CENTER, msg.getXOffset()/2, msg.getYOffset()/2);
    		msg.show();
    		return -1;
    	}
    	// make sure it's a valid number
    	for (cursor=0;cursor<lengthStr.length();++cursor){
    		curChar=lengthStr.charAt(cursor);
    		if (curChar<'0'||curChar>'9'){
    			Toast msg =Toast.makeText(getApplicationContext(), "Length is invalid!", Toast.LENGTH_SHORT);
    			msg.setGravity(Gravity.CENTER, msg.getXOffset()/2, msg.getYOffset()/2);
    			msg.show();
    		    return -1;
    		}
    	}
    	// get number; digits beyond int range are above the cap too
    	try{
    		length=Integer.valueOf(lengthStr);
    	}catch(NumberFormatException e){
    		length=Integer.MAX_VALUE;
    	}
    	if(this.length>MAX_PASSWORD_LEN)
    	{
    		this.length=MAX_PASSWORD_LEN;
    		this.lengthView.setText(String.valueOf(MAX_PASSWORD_LEN));
    	}
    	return length;
    }

    /* =========================
     * function name: getNumber()
     * function: get the number set by users
     * return -1, number is invalid, or number
     * ========================= */
    private int getNumber(){
    	// Same rules as getLength with MAX_HISTORY_RECORD as the cap: "500" returns 200, with a
    	// toast naming the limit.
    	String numberStr=numberView.getText().toString();
    	int cursor;
    	char curChar;
    	// an empty field is not a valid number
    	if (numberStr.length()==0){
    		Toast msg =Toast.makeText(getApplicationContext(), "Number of password is invalid!", Toast.LENGTH_SHORT);
    		msg.setGravity(Gravity.CENTER, msg.getXOffset()/2, msg.getYOffset()/2);
    		msg.show();
    		return -1;
    	}
    	// make sure it's a valid number
    	for (cursor=0;cursor<numberStr.length();++cursor){
    		curChar=numberStr.charAt(cursor);
    		if (curChar<'0'||curChar>'9'){
    			Toast msg =Toast.makeText(getApplicationContext(), "Number of password is invalid!", Toast.LENGTH_SHORT);
    			msg.setGravity(Gravity.CENTER, msg.getXOffset()/2, msg.getYOffset()/2);
    			msg.show();
    		    return -1;
    		}
    	}
    	// get number; digits beyond int range are above the cap too
    	try{
    		number=Integer.valueOf(numberStr);
    	}catch(NumberFormatException e){
    		number=Integer.MAX_VALUE;
    	}
    	if(number>MAX_HISTORY_RECORD)
    	{
    		String msg=new String("The maximum number of password you can generate at one time is ")
    			+MAX_HISTORY_RECORD+new String("!");
         	Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    		this.numberView.setText(String.valueOf(MAX_HISTORY_RECORD));
    		this.number=MAX_HISTORY_RECORD;
    	}
    	return number;
    }

    /* =========================
     * function name: getConstraits()
     * function: get constraints
     * return none
     * ========================= */
    private void getConstraits(){
    	// getCategory reads these flags, so this must run before generating.
    	this.num=chkNumber.isChecked();
    	this.sl=chkSLetter.isChecked();
    	this.cl=chkCLetter.isChecked();
    	this.spl=chkSChar.isChecked();
    }
    /* =========================
     * function name: getCategory()
     * function: get the category
     * return
     * category: 1 number
     * 			 2 small letter
     * 			 3 capital letter
     * 			 4 special characters
     * 			 -1 no category selected
     * ========================= */
    private int getCategory(){
    	// Picks one of the checked classes with equal chance, or returns -1 when none is checked.
    	int i,cate,now;
    	Random r=new SecureRandom();
    	cate=0;
    	if(this.num==true)
    		cate++;
    	if(this.sl==true)
    		cate++;
    	if(this.cl==true)
    		cate++;
    	if(this.spl==true)
    		cate++;
    	// A main category is chosen here
    	if(cate==0)
    		return -1;
    	else
    	{
    		// nextInt(cate*10)/10 is uniform over 0..cate-1: with three classes checked, draws
    		// 0–29 map to 0, 1 or 2, ten values each.
    		i=r.nextInt(cate*10)/10;
    		// now counts checked flags in the fixed order numbers, small, capital, special, and
    		// the i-th checked one is returned. With sl and spl checked and i = 1, this returns 4.
    		now=-1;
    		if(num==true)
    		{
    			now++;
    			if(now==i)
    			{
    				return 1;
    			}
    		}
    		if(sl==true)
    		{
    			now++;
    			if(now==i)
    			{
    				return 2;
    			}
    		}
    		if(cl==true)
    		{
    			now++;
    			if(now==i)
    			{
    				return 3;
    			}
    		}
    		if(spl==true)
    		{
    			now++;
    			if(now==i)
    			{
    				return 4;
    			}
    		}
    		return -1;
    	}
    }
    /* =========================
     * function name: generatePassword()
     * function: generate password
     * return none
     * ========================= */
    private void generatePassword(){
    	// Both getters run first so length and number are current; each returns -1 after showing
    	// its own toast.
    	if(getLength()==-1)
    		return;
    	if(getNumber()==-1)
    		return;
    	this.getConstraits();
    	// getCategory returns -1 when no class is checked: nothing to draw from
    	if(getCategory()==-1)
    	{
    		Toast.makeText(this, "No character type is selected!", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	Random r=new SecureRandom();
    	char c = '0';
    	int i;
    	for(i=0;i<number;++i)
    	{
    		// generate one
        	String password="";
        	int index;
        	for(index=0;index<length;++index)
        	{
        		// The class is drawn anew for every character, so a password need not contain
        		// every checked class.
        		int cate=getCategory();
        		if(cate==1)
        		{
        			// 48, 97 and 65 are '0', 'a' and 'A', so the offsets give digits 0–9 and
        			// letters a–z and A–Z.
        			c=(char)(48+r.nextInt(10));
        		}
        		else if (cate==2)
        		{
        			c=(char)(97+r.nextInt(26));
        		}
        		else if (cate==3)
        		{
        			c=(char)(65+r.nextInt(26));
        		}
        		else if (cate==4)
        		{
        			// Draws 0–126; values below 33 are shifted up by 32, so 0–32 land on 32–64.
        			// For example, 5 becomes 37, which is '%'.
        			c=(char)r.nextInt(127);
        			if(c<33)
        				c+=32;
        		}
            	password=password+c;
        	}
    		// update password
    		updateCurrentPassword(password);
    		addCurrentPasswordToHisotry(password);
    		updateHistory();
    	}
    }
    
    /* =========================
     * function name: updateCurrentPassword()
     * function: update current password
     * return none
     * ========================= */
    private void updateCurrentPassword(String password)
    {
    	mSwitcher.setText(password);
    }
    
    /* =========================
     * function name: addCurrentPasswordToHisotry()
     * function: add current password to history
     * return none
     * ========================= */
    private void addCurrentPasswordToHisotry(String password)
    {
    	// Writes at historyPos and wraps to 0 at MAX_HISTORY_RECORD, overwriting the oldest entry.
    	historyRec[historyPos]=password;
    	historyPos++;
    	// check the range of the current position.
    	if(historyPos==MAX_HISTORY_RECORD)
    		historyPos=0;
    }
    
    /* =========================
     * function name: clearHistory()
     * function: clear the history
     * return none
     * ========================= */
    private void clearHistory()
    {
        // Restores the state onCreate sets up.
        for(int i=0;i<MAX_HISTORY_RECORD;++i)
        {
        	historyRec[i]="";
        }
        historyView.setText("");
        historyPos=0;
    }
    
    /* =========================
     * function name: updateHistory()
     * function: update history
     * return none
     * ========================= */
    private void updateHistory() 
    {
    	String text="";
    	int i,index;
    	// Walks back from the newest entry once around the ring; index -1 wraps to 199, so with
    	// historyPos 0 after a wrap the first slot read is 199.
    	for(i=0,index=this.historyPos-1;i<MAX_HISTORY_RECORD;++i,index--)
    	{
    		if(index<0)
    			index=MAX_HISTORY_RECORD-1;
    		if(historyRec[index]!="")
    			text+=(historyRec[index]+"     ");
    	}
    	historyView.setText(text);
    }
    
	@Override
	protected void onStop() {
		super.onStop();
		// Settings persist every time the screen stops, not only after generating.
		save_config();
	}

	/* =========================
     * function name: makeView()
     * function: as a view  switcher
     * return none
     * ========================= */
	public View makeView() {
        // Called by the TextSwitcher for each of its two children, so both share this style during
        // the fade.
        TextView t = new TextView(this);
        t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        t.setTextSize(36);
        return t;
    }

	/** An ad listener that passes ad events on to the default listener. */
	private class RomanAdListener extends SimpleAdListener {

		@Override
		public void onFailedToReceiveAd(AdView view) {
			super.onFailedToReceiveAd(view);
		}

		@Override
		public void onFailedToReceiveRefreshedAd(AdView view) {
			super.onFailedToReceiveRefreshedAd(view);
		}

		@Override
		public void onReceiveAd(AdView view) {
			super.onReceiveAd(view);
		}

		@Override
		public void onReceiveRefreshedAd(AdView view) {
			super.onReceiveRefreshedAd(view);
		}
	}
	
	/** Logs that no ad was received. */
	public void onFailedToReceiveAd(AdView adView) {
		Log.d("Lunar", "onFailedToReceiveAd");
	}

	/** Logs that no refreshed ad was received. */
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		Log.d("Lunar", "onFailedToReceiveRefreshedAd");
	}

	/** Logs that an ad was received. */
	public void onReceiveAd(AdView adView) {
		Log.d("Lunar", "onReceiveAd");
	}

	/** Logs that a refreshed ad was received. */
	public void onReceiveRefreshedAd(AdView adView) {
		Log.d("Lunar", "onReceiveRefreshedAd");
	}

}
