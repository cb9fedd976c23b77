// Stand-in for the xm.ark ad SDK's AdWorker (one ad position's loading work). No ads are served here.
package com.xm.ark.adcore.core;

public class AdWorker {
}
