/*
 * Drives the randomPassword activity under Robolectric and checks each behaviour through widget
 * text, toasts, started intents, dialogs, the clipboard and the log. Every helper reads the
 * activity field, so each test calls start first. History checks rest on passwords, which parses
 * the history text as fixed-length passwords each followed by GAP. Tests that generate more than
 * once in one activity press Clear between batches so earlier passwords stay out of the checks.
 */
package nordavik.randomsub3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.admob.android.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One test for each thing the screen does, then the rules and error paths those rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealViewAnimator.class)
public class randomPasswordTest {

	/**
	 * Five spaces expected after every password in the history text, including the last.
	 */
	private static final String GAP = "     ";

	/**
	 * Kept so a test can pause, stop and destroy the same activity before starting another.
	 */
	private ActivityController<randomPassword> controller;
	private randomPassword activity;

	private void start() {
		// setup runs create, start and resume and makes the activity visible, so views exist and
		// the options menu is built; a second call in one test replaces both fields with a new
		// activity.
		controller = Robolectric.buildActivity(randomPassword.class).setup();
		activity = controller.get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void type(int id, String value) {
		((TextView) activity.findViewById(id)).setText(value);
	}

	private CheckBox box(int id) {
		return (CheckBox) activity.findViewById(id);
	}

	/**
	 * The values go in as raw text, so the activity parses them itself and the invalid-input test
	 * can pass strings such as "1+" unchanged.
	 */
	private void generate(String length, String count) {
		type(R.id.password_length, length);
		type(R.id.password_number, count);
		activity.findViewById(R.id.generate).performClick();
	}

	private String shown() {
		TextSwitcher switcher = (TextSwitcher) activity.findViewById(R.id.switcher_password);
		// Reads the displayed child, which holds the latest text only because the test config
		// swaps in RealViewAnimator.
		return ((TextView) switcher.getCurrentView()).getText().toString();
	}

	/** Picks an item of the options menu the activity built. */
	private void menu(int id) {
		// performIdentifierAction gives false when no item has that id, so a wrong id fails here;
		// idling the looper then runs work the item posted, such as showing a dialog.
		assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0));
		ShadowLooper.idleMainLooper();
	}

	private void assertStoreSearchStarted() {
		// Takes the earliest started intent not yet read, or null when there is none.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pname:nordavik.randoms", intent.getDataString());
	}

	/** Splits the history text into its passwords, which all have the given length. */
	private static List<String> passwords(String history, int length) {
		List<String> list = new ArrayList<String>();
		// Each step is length plus five; for 5 passwords of length 12 the text is 85 characters
		// and i takes 0, 17, 34, 51, 68. A text that is not a whole number of steps makes
		// substring throw StringIndexOutOfBoundsException.
		for (int i = 0; i < history.length(); i += length + GAP.length()) {
			assertEquals(GAP, history.substring(i + length, i + length + GAP.length()));
			list.add(history.substring(i, i + length));
		}
		return list;
	}

	/** Asserts that every character of every password in the history lies in low..high. */
	private void assertHistoryCharactersIn(int length, char low, char high) {
		for (String password : passwords(text(R.id.history), length)) {
			for (char c : password.toCharArray()) {
				// The message gives the character code, since a failing space or control character
				// would not be readable as text.
				assertTrue("unexpected " + (int) c, c >= low && c <= high);
			}
		}
	}

	// Open the screen
	@Test
	public void opensWithFirstRunSettingsAndHiddenKeyboard() {
		start();
		// "0" is what the switcher shows before any batch, which the invalid-input test uses as
		// proof that nothing was generated.
		assertEquals("0", shown());
		assertEquals("8", text(R.id.password_length));
		assertEquals("1", text(R.id.password_number));
		assertTrue(box(R.id.checkbox_number).isChecked() && box(R.id.checkbox_sletter).isChecked()
				&& box(R.id.checkbox_cletter).isChecked() && box(R.id.checkbox_spchar).isChecked());
		assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
				activity.getWindow().getAttributes().softInputMode);
		assertEquals("History", text(R.id.history_title));
		assertEquals("", text(R.id.history));
	}

	// Generate passwords
	@Test
	public void generatesCountPasswordsNewestFirst() {
		start();
		generate("12", "5");
		List<String> list = passwords(text(R.id.history), 12);
		assertEquals(5, list.size());
		// The password on the switcher must be the first one in the history.
		assertEquals(shown(), list.get(0));
		// 32 to 126 is the printable ASCII range, space included.
		assertHistoryCharactersIn(12, (char) 32, (char) 126);
	}

	@Test
	public void eachCheckedClassAloneGivesOnlyItsCharacters() {
		start();
		int[] boxes = {R.id.checkbox_number, R.id.checkbox_sletter, R.id.checkbox_cletter, R.id.checkbox_spchar};
		// Ranges line up with boxes by index; the special-character box is checked only against
		// the whole printable range.
		char[][] ranges = {{'0', '9'}, {'a', 'z'}, {'A', 'Z'}, {32, 126}};
		for (int k = 0; k < boxes.length; k++) {
			for (int id : boxes) {
				box(id).setChecked(id == boxes[k]);
			}
			// Without clearing, passwords from the previous round would stay in the history and
			// fail this round's range.
			activity.findViewById(R.id.clear).performClick();
			generate("20", "10");
			assertHistoryCharactersIn(20, ranges[k][0], ranges[k][1]);
		}
	}

	@Test
	public void invalidLengthOrCountToastsAndGeneratesNothing() {
		start();
		// Rows hold length text, count text and the expected toast; "1+" and "2N" show that text
		// with a trailing non-digit is rejected, not read up to it.
		String[][] cases = {{"", "3", "Length is invalid!"}, {"1+", "3", "Length is invalid!"},
				{"8", "", "Number of password is invalid!"}, {"8", "2N", "Number of password is invalid!"}};
		for (String[] c : cases) {
			generate(c[0], c[1]);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
			assertEquals("0", shown());
			assertEquals("", text(R.id.history));
		}
	}

	@Test
	public void lengthAndCountAreCappedAt20And200() {
		start();
		generate("35", "500");
		assertEquals("20", text(R.id.password_length));
		assertEquals("200", text(R.id.password_number));
		// Only the latest toast is checked, which is the count message.
		assertEquals("The maximum number of password you can generate at one time is 200!",
				ShadowToast.getTextOfLatestToast());
		assertEquals(20, shown().length());
		assertEquals(200, passwords(text(R.id.history), 20).size());
		activity.findViewById(R.id.clear).performClick();
		// 99999999999 is larger than the int maximum 2147483647, so this checks that such input is
		// still capped rather than reported as invalid.
		generate("99999999999", "99999999999");
		assertEquals("20", text(R.id.password_length));
		assertEquals("200", text(R.id.password_number));
		assertEquals(200, passwords(text(R.id.history), 20).size());
	}

	// History
	@Test
	public void clearEmptiesHistoryAndNextBatchStartsAnew() {
		start();
		generate("6", "3");
		activity.findViewById(R.id.clear).performClick();
		assertEquals("", text(R.id.history));
		generate("6", "1");
		// A single password plus one GAP shows nothing from the earlier batch survived Clear.
		assertEquals(shown() + GAP, text(R.id.history));
	}

	@Test
	public void historyRingKeepsLatest200OverwritingTheOldest() {
		start();
		// Fills the 200-slot history, so the next 2 passwords push out the 2 oldest: before
		// entries 0 to 197 move to after positions 2 to 199.
		generate("20", "200");
		List<String> before = passwords(text(R.id.history), 20);
		generate("20", "2");
		List<String> after = passwords(text(R.id.history), 20);
		assertEquals(200, after.size());
		assertEquals(shown(), after.get(0));
		assertEquals(before.subList(0, 198), after.subList(2, 200));
	}

	// Settings persist
	@Test
	public void settingsSavedOnStopShowOnNextStart() {
		start();
		type(R.id.password_length, "15");
		type(R.id.password_number, "7");
		box(R.id.checkbox_number).setChecked(false);
		box(R.id.checkbox_spchar).setChecked(false);
		// Takes the first activity down before start builds a second one that must load the
		// settings.
		controller.pause().stop().destroy();
		start();
		assertEquals("15", text(R.id.password_length));
		assertEquals("7", text(R.id.password_number));
		assertFalse(box(R.id.checkbox_number).isChecked());
		assertTrue(box(R.id.checkbox_sletter).isChecked());
		assertTrue(box(R.id.checkbox_cletter).isChecked());
		assertFalse(box(R.id.checkbox_spchar).isChecked());
	}

	// Menu: Email
	@Test
	public void emailSendsHistoryThroughChooser() {
		start();
		generate("10", "2");
		// Item id 0 is Email; 3 is copy, 1 is About and 2 is the toolbox search in the tests
		// below.
		menu(0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("password", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(R.id.history), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	// Menu: Copy to Clipboard
	@Test
	public void copyPutsHistoryOnClipboard() {
		start();
		generate("10", "2");
		menu(3);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text(R.id.history), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	// Menu: About
	@Test
	public void aboutShowsTextNotCancelableAndOkCloses() {
		start();
		menu(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Random Password is one of the random tools"));
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// OK only closes the dialog; nothing is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutSecondButtonOpensStoreSearch() {
		start();
		menu(1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertStoreSearchStarted();
	}

	// Menu: Get Random Toolbox
	@Test
	public void getRandomToolboxOpensStoreSearch() {
		start();
		menu(2);
		assertStoreSearchStarted();
	}

	// Ad banner
	@Test
	public void adViewGetsListenerAndAdEventsLog() {
		start();
		AdView ad = (AdView) activity.findViewById(R.id.ad);
		// Reads the stub AdView's private field by name, so renaming that field breaks this test;
		// the listener's class is matched by simple name.
		Object listener = ReflectionHelpers.getField(ad, "adListener");
		assertEquals("RomanAdListener", listener.getClass().getSimpleName());
		// The activity's callbacks are called directly; each must log its own name under the tag
		// "Lunar".
		activity.onFailedToReceiveAd(ad);
		activity.onFailedToReceiveRefreshedAd(ad);
		activity.onReceiveAd(ad);
		activity.onReceiveRefreshedAd(ad);
		List<String> messages = new ArrayList<String>();
		// getLogsForTag keeps logging order, which the list compared below depends on.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Lunar")) {
			messages.add(item.msg);
		}
		assertEquals(List.of("onFailedToReceiveAd", "onFailedToReceiveRefreshedAd", "onReceiveAd",
				"onReceiveRefreshedAd"), messages);
	}
}
