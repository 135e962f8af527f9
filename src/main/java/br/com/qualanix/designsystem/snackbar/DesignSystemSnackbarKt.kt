package br.com.qualanix.designsystem.snackbar
