package nordavik.randomsub3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers that keep the password screen's settings in one SharedPreferences file, one key
 * per setting. The key strings must stay unchanged; renaming one leaves saved values unread and
 * falls back to the defaults.
 */
public class randomPasswordConfigStatic {

	// preference file
	private static final String PERFERENCE_FILE_NAME = "nordavik.randomsub3.SharedPreferencesFile";
	
	// data
	private static final String passwordLength = "passwordLength",
								numberOfPasswords = "numberOfPasswords",
								useNumbers = "useNumbers",
								useSmallLetters = "useSmallLetters",
								useBigLetters = "useBigLetters",
								useSpecialChars = "useSpecialChars";
	/**
	* @getPasswordLength Gets length of a password from the preference file
	*/
	public static int getPasswordLength(Context context) {
	       // Restore preferences
			SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	       // Before the first save this returns 8.
	       return settings.getInt(passwordLength, 8);
	}

	/**
	* @SetPasswordLength save the value to the preference file
	*/
	public static void setPasswordLength(Context context, int _passwordLength) {
	       // Save user preferences. We need an Editor object to
	       // make changes.
		SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefs = settings.edit();
		prefs.putInt(passwordLength, _passwordLength);
		// commit writes synchronously before returning; each setter commits on its own, so saving
		// all six settings writes the file six times.
		prefs.commit();		// Don't forget to commit your data
	}

	/**
	* @getNumberOfPasswords Gets total number of passwords from the preference file
	*/
	public static int getNumberOfPasswords(Context context) {
	       // Restore preferences
			SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	       // Defaults to one password per batch.
	       return settings.getInt(numberOfPasswords, 1);
	}

	/**
	* @setNumberOfPasswords save the value to the preference file
	*/
	public static void setNumberOfPasswords(Context context, int _numberOfPasswords) {
	       // Save user preferences. We need an Editor object to
	       // make changes.
		SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefs = settings.edit();
		prefs.putInt(numberOfPasswords, _numberOfPasswords);
		prefs.commit();		// Don't forget to commit your data
	}

	/**
	* @getUseNumbers Gets useNumbers from the preference file
	*/
	public static boolean getUseNumbers(Context context) {
	       // Restore preferences
			SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	       // All four class flags default to true, so a first run uses every class.
	       return settings.getBoolean(useNumbers, true);
	}
	/**
	* @setUseNumbers save the value to the preference file
	*/
	public static void setUseNumbers(Context context, boolean _useNumbers) {
	       // Save user preferences. We need an Editor object to
	       // make changes.
		SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefs = settings.edit();
		prefs.putBoolean(useNumbers, _useNumbers);
		prefs.commit();		// Don't forget to commit your data
	}

	/**
	* @getUseSmallLetters Gets useSmallLetters from the preference file
	*/
	public static boolean getUseSmallLetters(Context context) {
	       // Restore preferences
			SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	       return settings.getBoolean(useSmallLetters, true);
	}
	/**
	* @setUseSmallLetters save the value to the preference file
	*/
	public static void setUseSmallLetters(Context context, boolean _useSmallLetters) {
	       // Save user preferences. We need an Editor object to
	       // make changes.
		SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefs = settings.edit();
		prefs.putBoolean(useSmallLetters, _useSmallLetters);
		prefs.commit();		// Don't forget to commit your data
	}

	/**
	* @getUseBigLetters Gets useBigLetters from the preference file
	*/
	public static boolean getUseBigLetters(Context context) {
	       // Restore preferences
			SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	       return settings.getBoolean(useBigLetters, true);
	}
	/**
	* @setUseBigLetters save the value to the preference file
	*/
	public static void setUseBigLetters(Context context, boolean _useBigLetters) {
	       // Save user preferences. We need an Editor object to
	       // make changes.
		SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefs = settings.edit();
		prefs.putBoolean(useBigLetters, _useBigLetters);
		prefs.commit();		// Don't forget to commit your data
	}

	/**
	* @getUseSpecialChars Gets useSpecialChars from the preference file
	*/
	public static boolean getUseSpecialChars(Context context) {
	       // Restore preferences
			SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	       return settings.getBoolean(useSpecialChars, true);
	}
	/**
	* @setUseSpecialChars save the value to the preference file
	*/
	public static void setUseSpecialChars(Context context, boolean _useSpecialChars) {
	       // Save user preferences. We need an Editor object to
	       // make changes.
		SharedPreferences settings = context.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefs = settings.edit();
		prefs.putBoolean(useSpecialChars, _useSpecialChars);
		prefs.commit();		// Don't forget to commit your data
	}

}
