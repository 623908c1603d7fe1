package app.auth.continuations
