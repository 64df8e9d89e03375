/*
 * Builds an AdRequestParcel from the options in an EvaluationError and the shared AdsManager
 * constants. buildRequest copies keywords, content URLs and exclusions, and decides whether the
 * device counts as a test device. It also takes the AdMob network extras and scans the current
 * thread's stack for the class that called loadAd on one of the SDK ad classes. That caller's
 * class name is kept only when it lies outside the app's own package prefix. The other parcel
 * fields are fixed values or are copied straight from the request.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import config.AdConstants;
import enums.EnumValues;
import util.Hashing;

public final class AdRequestBuilder
{
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    /**
     * The context and request must be non-null. AdsManager.getInstance() and
     * EvaluationScope.shared must already hold their fields, because they are dereferenced without
     * checks.
     */
    public static AdRequestParcel buildRequest(Context context, EvaluationError evaluationError)
    {
        // Calling getClass dereferences the request, so a null argument throws
        // NullPointerException here before any other work.
        evaluationError.getClass();
        List<String> list = null;
        // An empty keyword set leaves the parcel's keyword list null rather than empty. Otherwise
        // the parcel gets an unmodifiable copy.
        if(!evaluationError.keywords.isEmpty())
        {
            list = (List)Collections.unmodifiableList(
                    new ArrayList<>(evaluationError.keywords));
        }
        AdConstants adConstants = AdsManager.getInstance().constants;
        Hashing hashing = EvaluationScope.shared.hashing;
        String deviceId = Hashing.getDeviceId(context);
        boolean isTestDevice = false;
        // The device is a test device when its id is in the request's own test ids. Only otherwise
        // is the global constants' list consulted.
        if(!evaluationError.testDeviceIds.contains(deviceId))
        {
            adConstants.getClass();
            isTestDevice = new ArrayList(adConstants.testDeviceIds).contains(deviceId) ? true : false;
        }
        else
        {
            isTestDevice = true;
        }
        // Takes the extras stored under the AdMobAdapter class name. Bundle.getBundle gives null
        // when no bundle is stored under that key.
        Bundle adMobExtras = (Bundle)evaluationError.networkExtras.
                getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String applicationPackageName = null;
        // Without an application context, the caller name stays null.
        if(applicationContext != null)
        {
            String applicationId = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            // The loop stops one frame short of the end so that stackTrace[i + 1] always exists.
            // It breaks at the first matching frame.
            int i = 0;
            // Looks for the frame that called loadAd on one of the SDK's ad classes
            while(i + 1 < length)
            {
                StackTraceElement stackTraceElement = stackTrace[i];
                String stackTraceClassName = stackTraceElement.getClassName();
                if("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()))
                {
                    // Method and class names are compared case-insensitively. A loadAd in any
                    // other class falls into the empty branch and the scan continues.
                    if(!Hashing.AD_LOADER_CLASS.equalsIgnoreCase(stackTraceClassName) &&
                           !Hashing.AD_VIEW_CLASS.equalsIgnoreCase(stackTraceClassName) &&
                           !Hashing.BASE_AD_VIEW_CLASS.equalsIgnoreCase(stackTraceClassName) &&
                           !Hashing.INTERSTITIAL_AD_CLASS.equalsIgnoreCase(stackTraceClassName) &&
                           !Hashing.AD_MANAGER_AD_VIEW_CLASS.equalsIgnoreCase(stackTraceClassName) &&
                           !Hashing.SEARCH_AD_VIEW_CLASS.
                                   equalsIgnoreCase(stackTraceClassName)) {}
                    else
                    {
                        // The frame after the match is the method that called loadAd, and its
                        // class name is recorded.
                        applicationPackageName = stackTrace[i + 1].getClassName();
                        break;
                    }
                }
                i++;
            }
            if(applicationId != null)
            {
                // Keeps at most the first three parts of the package name
                StringTokenizer stringTokenizer = new StringTokenizer(applicationId, ".");
                StringBuilder applicationBuilder = new StringBuilder();
                if(stringTokenizer.hasMoreElements())
                {
                    applicationBuilder.append(stringTokenizer.nextToken());
                    // At most two more tokens are appended. For example, "com.example.app.debug"
                    // becomes "com.example.app", while "com.example" stays as it is.
                    for(int j = 2; j > 0 && stringTokenizer.hasMoreElements(); j--)
                    {
                        applicationBuilder.append(".");
                        applicationBuilder.append(stringTokenizer.nextToken());
                    }
                    applicationId = applicationBuilder.toString();
                }
                // contains is a substring test. With the id "com.example.app", the caller
                // "com.example.app.ui.Main" is dropped and "org.lib.Loader" is kept. A caller that
                // was never found also ends as null.
                if(applicationPackageName == null || applicationPackageName.contains(applicationId))
                {
                    applicationPackageName = null;
                }
            }
            else
            {
                applicationPackageName = null;
            }
        }
        // Dereferences the constants again, throwing NullPointerException if they are null.
        AdsManager.getInstance().constants.getClass();
        // Clamps the child-directed tag to at least -1. For example, -5 becomes -1, while 0 and 1
        // pass through unchanged.
        int childDirected = Math.max(evaluationError.childDirectedTag, -1);
        String maxRating = Collections.max(Arrays.asList(new String[]{null, ""}), new StringOrderComparator());
        // Holds a mutable copy of the request's content URLs.
        ArrayList keywordList = new ArrayList(evaluationError.contentUrls);
        // Exclusions become an unmodifiable copy, so later changes to the request's collection do
        // not reach the parcel.
        List blackList = Collections.unmodifiableList(new ArrayList(evaluationError.exclusions));
        int audienceId =
                EnumValues.toValue(1);
        long stamp = evaluationError.timestamp;
        int contentMode = evaluationError.contentMode;
        Bundle networkExtras = evaluationError.networkExtras;
        Bundle roamingExtras = evaluationError.customExtras;
        boolean extraValue = evaluationError.familyFlag;
        // Arguments are positional and must stay in this order. The literal numbers, false values
        // and nulls are the same for every request built here.
        AdRequestParcel adRequestParcel = new AdRequestParcel(
                                                     8,
                                                     -1L,
                                                     adMobExtras,
                                                     -1,
                                                     list,
                                                     isTestDevice,
                                                     childDirected,
                                                     false,
                                                     null,
                                                     null,
                                                     null,
                                                     null,
                                                     networkExtras,
                                                     roamingExtras,
                                                     blackList,
                                                     null,
                                                     applicationPackageName,
                                                     extraValue,
                                                     null,
                                                     -1,
                                                     maxRating,
                                                     keywordList,
                                                     contentMode,
                                                     null,
                                                     audienceId,
                                                     stamp);
        return adRequestParcel;
    }
}
