<!DOCTYPE html>
<html><head><title>Privacy Policy</title></head>
<body><h1>Privacy Policy</h1>
<p>Car Photo Editor does not collect personal information. Pictures you edit stay on your device.</p>
</body></html>
