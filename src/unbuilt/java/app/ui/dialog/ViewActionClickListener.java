                return;
            case 3:
                {
                    Activity hostActivity = ((FragmentNewPremiumSplash) this.target).getHostActivity();
                    // A null host does nothing. Launch failures are logged instead of crashing.
                    if (hostActivity != null) {
                        try {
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
            case 5:
                {
                    MainActivity mainActivity = (MainActivity) this.target;
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    NavEntry graph = mainActivity.getNavController().navController.getGraph();
                    Integer num = null;
                    // A missing graph leaves num null, which matches none of the ids below and
                    // falls through to the firstRun checks.
                    if (graph != null) {
                        num = Integer.valueOf(graph.destination.id);
                    }
                    // These four destinations only go back through handleFallback.
                    if (num != null && num.intValue() == 2131362686) {
                        mainActivity.getNavController().handleFallback();
                        return;
                    } else if (num != null && num.intValue() == 2131362248) {
                        mainActivity.getNavController().handleFallback();
                        return;
                    } else if (num != null && num.intValue() == 2131362149) {
                        mainActivity.getNavController().handleFallback();
                        return;
                    } else if (num != null && num.intValue() == 2131362623) {
                        mainActivity.getNavController().handleFallback();
                        return;
                    } else if (num != null && num.intValue() == 2131362646) {
                        // The review request runs only while AdsFlags.counter is 0, whether or not
                        // the user has purchased.
                        if (AdsFlags.counter == 0) {
                            mainActivity.requestInAppReview();
                        }
                        if (!mainActivity.getAdsHelper().getBilling().isPurchased()) {
                            // Non-purchasers here navigate with an "isInterstititals" bundle,
                            // while the later non-purchase route passes none. The event name is
                            // logged exactly as spelled.
                            ErrorLogger.logEvent("priumium_button_home_screen");
                            Bundle bundle = new Bundle();
                            bundle.putString("isInterstititals", "ad");
                            mainActivity.getNavController().navigate(2131361897, bundle, null);
                            return;
                        }
                        mainActivity.getNavController().handleFallback();
                        return;
                    } else if (!mainActivity.firstRun) {
                        Toast.makeText(mainActivity, "Speed Test Running", 0).show();
                        return;
                    } else if (mainActivity.getAdsHelper().getBilling().isPurchased()) {
                        mainActivity.getNavController().navigate(2131362151, null, null);
                        return;
                    } else {
                        ErrorLogger.logEvent("priumium_button_home_screen");
                        mainActivity.getNavController().navigate(2131361897, null, null);
                        return;
                    }
                }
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
                            passwordFieldHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            passwordFieldHolder.textView.setTransformationMethod(null);
                        }
                        if (selectionEnd >= 0) {
                            passwordFieldHolder.textView.setSelection(selectionEnd);
                        }
                        passwordFieldHolder.updateState();
                        return;
                    }
                    return;
                }

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.m_2;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.FragmentNewPremiumSplash;


import navigation.NavEntry;

import textfields.CardHolder;
import textfields.InputHolder;
import textfields.PasswordFieldHolder;
import errors.ErrorLogger;
import common.AdsFlags;