/*
 * Declares a binder-style remote interface, extending IInterface, through which clients log
 * events, manage user and conditional user properties, control sessions and uploads, reset data
 * and read the app instance id. Most calls carry a ClientInfo describing the calling client.
 */
package app.consent;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAnalyticsService extends IInterface {
    void setEventListener(UserAttributeParcel userAttributeParcel, ClientInfo clientInfo) throws RemoteException;

    void resetData(ClientInfo clientInfo) throws RemoteException;

    void logEvent(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    /**
     * Returns a raw List, so the element type is set only by the implementation; the same holds
     * for the other List methods.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeAll);

    void fetchAppInstanceId(ClientInfo clientInfo) throws RemoteException;

    SessionInfo getSessionInfo(ClientInfo clientInfo);

    /**
     * Unlike most methods here, this one takes no ClientInfo; the app is named by appId.
     */
    void setConditionalUserProperty(long timestamp, String appId, String name, String value) throws RemoteException;

    byte[] getSerializedPayload(EventParcel payload, String audioTrackName);

    List getConditionalUserProperties(String appId, String origin, String name);

    void uploadBatch(EventParcel event, ClientInfo clientInfo) throws RemoteException;

    void setUserProperty(UserAttributeParcel property, ClientInfo clientInfo) throws RemoteException;

    void resetAnalyticsData(ClientInfo clientInfo) throws RemoteException;

    List getUserPropertiesByOrigin(String origin, String name, boolean includeAll, ClientInfo clientInfo);

    void endSession(ClientInfo clientInfo) throws RemoteException;

    void initializeService(ClientInfo clientInfo) throws RemoteException;

    List queryEventsByBundle(Bundle bundle, ClientInfo clientInfo);

    void setDefaultEventParameters(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    String getAppInstanceId(ClientInfo clientInfo);

    void startSession(ClientInfo clientInfo) throws RemoteException;

    void uploadPendingEvents(ClientInfo clientInfo) throws RemoteException;

    List getConditionalEvents(String origin, String name, ClientInfo clientInfo);
}
