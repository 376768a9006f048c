/*
 * An AppCompatActivity subclass that adds no members of its own.
 */
package com.renlevo.todo;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
