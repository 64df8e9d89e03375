// Stand-in for Glide RequestManager (the same manager as com.bumptech.glide.h_2).
package com.bumptech.glide;

public class RequestManager extends h_2 {
}
