package com.solrilix.ui;

/**
 * "My attention" from the login task page: the rooms the user follows.
 */
public class MyAttentionH5Activity extends FocusListActivity {
}
