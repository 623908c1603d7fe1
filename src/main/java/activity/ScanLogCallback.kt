package activity
