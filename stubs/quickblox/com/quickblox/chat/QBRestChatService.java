// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat;

import com.quickblox.chat.model.*;
import com.quickblox.core.Performer;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import java.util.ArrayList;

public class QBRestChatService {
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) { return new Performer<>("chat/Dialog " + builder); }
    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBRequestGetBuilder builder) { return new Performer<>("chat/Message " + builder); }
    public static Performer<Void> markMessagesAsRead(String dialogId, StringifyArrayList<String> messageIds) { return new Performer<>("chat/Message read " + dialogId); }
}
