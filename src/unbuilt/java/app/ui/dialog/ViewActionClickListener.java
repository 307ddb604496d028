                /**
                 * Routes view clicks by case to the object held in target. The cases open a string
                 * resource as a URI in the host activity, clear an input, refresh a card, or
                 * toggle masking on a password field.
                 */
                return;
            case 3:
                {
                    Activity hostActivity = ((FragmentNewPremiumSplash) this.target).getHostActivity();
                    // A null host does nothing. Launch failures are logged instead of crashing.
                    if (hostActivity != null) {
                        try {
                            // getString and Uri.parse run inside the try, so a missing resource or
                            // an activity that cannot be found is logged rather than thrown.
                            hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(hostActivity.getString(2132017652))));
                            return;
                        } catch (Exception e) {
                            ErrorLogger.logError("privacyPolicy", e);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 4:
                ((m_2) this.target).g();
                throw null;
            case 6:
                {
                    InputHolder inputHolder = (InputHolder) this.target;
                    EditText editText = inputHolder.input;
                    // A null input does nothing. Text is cleared before the state is refreshed.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        // updateState runs after the text is cleared, so it sees the empty text;
                        // with a null input it is skipped entirely.
                        inputHolder.updateState();
                        return;
                    }
                    return;
                }
            case 7:
                ((CardHolder) this.target).refreshCard();
                return;
            default:
                {
                    // The default case toggles whether the holder's text field hides its
                    // characters.
                    PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                    TextView textView = passwordFieldHolder.textView;
                    if (textView != null) {
                        // The caret position is saved because changing the transformation method
                        // would otherwise move it. No selection gives -1, which skips the restore.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = passwordFieldHolder.textView;
                        // A masked field is unmasked; any other state, including no method,
                        // becomes masked.
                        if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            // Example: unmasked text gets the shared PasswordTransformationMethod
                            // instance, and a second click sees that instance and sets null.
                            passwordFieldHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            passwordFieldHolder.textView.setTransformationMethod(null);
                        }
                        if (selectionEnd >= 0) {
                            // setSelection with one argument collapses any earlier range to a
                            // caret at its saved end.
                            passwordFieldHolder.textView.setSelection(selectionEnd);
                        }
                        // updateState runs after the toggle, so it observes the new transformation
                        // method.
                        passwordFieldHolder.updateState();
                        return;
                    }
                    return;
                }

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.m_2;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.FragmentNewPremiumSplash;



import textfields.CardHolder;
import textfields.InputHolder;
import textfields.PasswordFieldHolder;
import errors.ErrorLogger;
