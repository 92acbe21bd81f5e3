/*
 * Turns a list of strings into one service call: the first element, parsed as an int, selects the
 * request for a new CCiServiceClient, and the remaining one to four elements are passed to its
 * execute.
 */
package com.zalnoria.fmtmanagers.android.task;

import android.content.Context;

import java.util.ArrayList;

public class CallRecursiveTask {

    private Context context;
    private ArrayList<String> parameters;
    private ClientListener clientListener;
    private CCiServiceClient cCiServiceClient;

    public CallRecursiveTask(Context context, ArrayList<String> parameters, ClientListener clientListener) {
        this.context = context;
        this.parameters = parameters;
        this.clientListener = clientListener;
    }

    public void callOtherRecursive() {
        // A null list does nothing; an empty list throws at get(0), and a non-numeric first
        // element throws NumberFormatException.
        if (parameters != null) {
            // The first parameter is the request type; the rest are passed to the service call.
            this.cCiServiceClient = new CCiServiceClient(context, clientListener, Integer.valueOf(parameters.get(0)), true);
            // Only sizes 2 to 5 execute: for ["3", "a", "b"] it runs execute("a", "b"), while a
            // size of 1 or above 5 builds the client but sends nothing.
            switch (parameters.size()) {
                case 2:
                    cCiServiceClient.execute(parameters.get(1));
                    break;
                case 3:
                    cCiServiceClient.execute(parameters.get(1), parameters.get(2));
                    break;
                case 4:
                    cCiServiceClient.execute(parameters.get(1), parameters.get(2), parameters.get(3));
                    break;
                case 5:
                    cCiServiceClient.execute(parameters.get(1), parameters.get(2), parameters.get(3), parameters.get(4));
                    break;
            }
        }
    }




}
