package com.winspread.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The host type presenters are bound to (BasePresenter's A). MBaseActivity is the one subclass.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
