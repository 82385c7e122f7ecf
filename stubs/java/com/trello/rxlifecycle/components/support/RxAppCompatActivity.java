/* Stand-in for RxLifecycle 1.x (com.trello.rxlifecycle.components.support), whose served artifact is built on the old support library: the lifecycle-aware AppCompatActivity base, here on androidx. */
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity base used by the legacy HTTP layer as the activity type it is bound to.
 */
public class RxAppCompatActivity extends AppCompatActivity {
}
